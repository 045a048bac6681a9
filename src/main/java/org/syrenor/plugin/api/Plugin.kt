/*
 * Turns the blocks that plugin scripts pass in into handlers and registrations held by the
 * plugin's ScopedGrouping. Command and login/logout handlers go straight onto the scope. The npc,
 * object, ground-item, inventory and interface builders are created once per listed type and run
 * at once against that same scope. Timers, aggression scripts, controllers, areas and variable
 * hooks are built first and then handed to the PluginResources object, which is fetched from the
 * scope on each access. The companion object holds lazily built lookup tables shared by every
 * plugin, and a name-based config lookup that returns animations, graphics, cs2s, areas,
 * projectiles, structs, enums or item, npc and object definitions.
 */
package org.syrenor.plugin.api

import java.io.File

import kotlin.script.experimental.annotations.KotlinScript
import kotlin.sequences.Sequence

import org.syrenor.Apollo.world
import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.Data
import org.syrenor.data.animationMap
import org.syrenor.data.cs2
import org.syrenor.data.gameMap
import org.syrenor.data.graphicMap
import org.syrenor.data.interfaceMap
import org.syrenor.data.projectileMap
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpHookSpec
import org.syrenor.data.toml.spec.VarpbitHookSpec
import org.syrenor.data.toml.spec.AnimationSpec
import org.syrenor.data.toml.spec.AreaSpec
import org.syrenor.data.toml.spec.Cs2Spec
import org.syrenor.data.toml.spec.GraphicSpec
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.data.toml.spec.StructSpecGame
import org.syrenor.data.toml.spec.spec_defs_obj
import org.syrenor.game.world.Controller
import org.syrenor.game.world.ControllerBuilder
import org.syrenor.game.world.Entity
import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.shared.TimerType
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.map.Position
import org.syrenor.model.map.Projectile
import org.syrenor.model.map.dynamic.DynamicMap
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.PluginBase
import org.syrenor.plugin.plugin_resources
import org.syrenor.plugin.action.impl.CommandAction
import org.syrenor.plugin.event.EventAction
import org.syrenor.plugin.event.impl.LoginEvent
import org.syrenor.plugin.event.impl.LogoutEvent
import org.syrenor.plugin.api.container.InventoryBuilder
import org.syrenor.plugin.api.data.EnumSpec
import org.syrenor.plugin.api.data.ProjectileSpec
import org.syrenor.plugin.api.entity.AnimationApi
import org.syrenor.plugin.api.entity.ControllerApi
import org.syrenor.plugin.api.entity.ControllerBuilderApi
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.GameIndexableApi
import org.syrenor.plugin.api.entity.GraphicsApi
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.Position as TilePosition
import org.syrenor.plugin.api.entity.SoundApi
import org.syrenor.plugin.api.entity.grounditem.GroundItemInteractionBuilder
import org.syrenor.plugin.api.entity.mob.ConditionalTimerBuilderApi
import org.syrenor.plugin.api.entity.mob.ConditionalTimerBuilderNpc
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.aggression.AggressionScriptBuilder
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.npc.NpcInteractionBuilder
import org.syrenor.plugin.api.entity.mob.npc.plugin.NpcPluginBuilder
import org.syrenor.plugin.api.entity.mob.player.CommandBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.mob.player.Privilege
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.plugin.api.entity.mob.player.toApi
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.entity.obj.ObjectInteractionBuilder
import org.syrenor.plugin.api.ui.InterfaceBuilderApi
import org.syrenor.plugin.api.world.area.AreaBuilderApi
import org.syrenor.plugin.api.world.instance.InstanceBuilderApi
import org.syrenor.utility.constants.AggroString
import org.syrenor.utility.constants.AttrString
import org.syrenor.utility.constants.EnumAggroAggro
import org.syrenor.utility.constants.EnumAggroAnim
import org.syrenor.utility.constants.EnumAggroAttr
import org.syrenor.utility.constants.EnumAggroBool
import org.syrenor.utility.constants.EnumAggroDouble
import org.syrenor.utility.constants.EnumAggroEnum
import org.syrenor.utility.constants.EnumAggroGfx
import org.syrenor.utility.constants.EnumAggroInt
import org.syrenor.utility.constants.EnumAggroItem
import org.syrenor.utility.constants.EnumAggroNpc
import org.syrenor.utility.constants.EnumAggroObject
import org.syrenor.utility.constants.EnumAggroParam
import org.syrenor.utility.constants.EnumAggroSound
import org.syrenor.utility.constants.EnumAggroStat
import org.syrenor.utility.constants.EnumAggroString
import org.syrenor.utility.constants.EnumAggroStruct
import org.syrenor.utility.constants.EnumAggroTile
import org.syrenor.utility.constants.EnumAggroTimer
import org.syrenor.utility.constants.EnumAggroVarbit
import org.syrenor.utility.constants.EnumAggroVarp
import org.syrenor.utility.constants.EnumAnimAggro
import org.syrenor.utility.constants.EnumAnimAnim
import org.syrenor.utility.constants.EnumAnimAttr
import org.syrenor.utility.constants.EnumAnimBool
import org.syrenor.utility.constants.EnumAnimDouble
import org.syrenor.utility.constants.EnumAnimEnum
import org.syrenor.utility.constants.EnumAnimGfx
import org.syrenor.utility.constants.EnumAnimInt
import org.syrenor.utility.constants.EnumAnimItem
import org.syrenor.utility.constants.EnumAnimNpc
import org.syrenor.utility.constants.EnumAnimObject
import org.syrenor.utility.constants.EnumAnimParam
import org.syrenor.utility.constants.EnumAnimSound
import org.syrenor.utility.constants.EnumAnimStat
import org.syrenor.utility.constants.EnumAnimString
import org.syrenor.utility.constants.EnumAnimStruct
import org.syrenor.utility.constants.EnumAnimTile
import org.syrenor.utility.constants.EnumAnimTimer
import org.syrenor.utility.constants.EnumAnimVarbit
import org.syrenor.utility.constants.EnumAnimVarp
import org.syrenor.utility.constants.EnumAttrAggro
import org.syrenor.utility.constants.EnumAttrAnim
import org.syrenor.utility.constants.EnumAttrAttr
import org.syrenor.utility.constants.EnumAttrBool
import org.syrenor.utility.constants.EnumAttrDouble
import org.syrenor.utility.constants.EnumAttrEnum
import org.syrenor.utility.constants.EnumAttrGfx
import org.syrenor.utility.constants.EnumAttrInt
import org.syrenor.utility.constants.EnumAttrItem
import org.syrenor.utility.constants.EnumAttrNpc
import org.syrenor.utility.constants.EnumAttrObject
import org.syrenor.utility.constants.EnumAttrParam
import org.syrenor.utility.constants.EnumAttrSound
import org.syrenor.utility.constants.EnumAttrStat
import org.syrenor.utility.constants.EnumAttrString
import org.syrenor.utility.constants.EnumAttrStruct
import org.syrenor.utility.constants.EnumAttrTile
import org.syrenor.utility.constants.EnumAttrTimer
import org.syrenor.utility.constants.EnumAttrVarbit
import org.syrenor.utility.constants.EnumAttrVarp
import org.syrenor.utility.constants.EnumBoolAggro
import org.syrenor.utility.constants.EnumBoolAnim
import org.syrenor.utility.constants.EnumBoolAttr
import org.syrenor.utility.constants.EnumBoolBool
import org.syrenor.utility.constants.EnumBoolDouble
import org.syrenor.utility.constants.EnumBoolEnum
import org.syrenor.utility.constants.EnumBoolGfx
import org.syrenor.utility.constants.EnumBoolInt
import org.syrenor.utility.constants.EnumBoolItem
import org.syrenor.utility.constants.EnumBoolNpc
import org.syrenor.utility.constants.EnumBoolObject
import org.syrenor.utility.constants.EnumBoolParam
import org.syrenor.utility.constants.EnumBoolSound
import org.syrenor.utility.constants.EnumBoolStat
import org.syrenor.utility.constants.EnumBoolString
import org.syrenor.utility.constants.EnumBoolStruct
import org.syrenor.utility.constants.EnumBoolTile
import org.syrenor.utility.constants.EnumBoolTimer
import org.syrenor.utility.constants.EnumBoolVarbit
import org.syrenor.utility.constants.EnumBoolVarp
import org.syrenor.utility.constants.EnumDoubleAggro
import org.syrenor.utility.constants.EnumDoubleAnim
import org.syrenor.utility.constants.EnumDoubleAttr
import org.syrenor.utility.constants.EnumDoubleBool
import org.syrenor.utility.constants.EnumDoubleDouble
import org.syrenor.utility.constants.EnumDoubleEnum
import org.syrenor.utility.constants.EnumDoubleGfx
import org.syrenor.utility.constants.EnumDoubleInt
import org.syrenor.utility.constants.EnumDoubleItem
import org.syrenor.utility.constants.EnumDoubleNpc
import org.syrenor.utility.constants.EnumDoubleObject
import org.syrenor.utility.constants.EnumDoubleParam
import org.syrenor.utility.constants.EnumDoubleSound
import org.syrenor.utility.constants.EnumDoubleStat
import org.syrenor.utility.constants.EnumDoubleString
import org.syrenor.utility.constants.EnumDoubleStruct
import org.syrenor.utility.constants.EnumDoubleTile
import org.syrenor.utility.constants.EnumDoubleTimer
import org.syrenor.utility.constants.EnumDoubleVarbit
import org.syrenor.utility.constants.EnumDoubleVarp
import org.syrenor.utility.constants.EnumEnumAggro
import org.syrenor.utility.constants.EnumEnumAnim
import org.syrenor.utility.constants.EnumEnumAttr
import org.syrenor.utility.constants.EnumEnumBool
import org.syrenor.utility.constants.EnumEnumDouble
import org.syrenor.utility.constants.EnumEnumEnum
import org.syrenor.utility.constants.EnumEnumGfx
import org.syrenor.utility.constants.EnumEnumInt
import org.syrenor.utility.constants.EnumEnumItem
import org.syrenor.utility.constants.EnumEnumNpc
import org.syrenor.utility.constants.EnumEnumObject
import org.syrenor.utility.constants.EnumEnumParam
import org.syrenor.utility.constants.EnumEnumSound
import org.syrenor.utility.constants.EnumEnumStat
import org.syrenor.utility.constants.EnumEnumString
import org.syrenor.utility.constants.EnumEnumStruct
import org.syrenor.utility.constants.EnumEnumTile
import org.syrenor.utility.constants.EnumEnumTimer
import org.syrenor.utility.constants.EnumEnumVarbit
import org.syrenor.utility.constants.EnumEnumVarp
import org.syrenor.utility.constants.EnumGfxAggro
import org.syrenor.utility.constants.EnumGfxAnim
import org.syrenor.utility.constants.EnumGfxAttr
import org.syrenor.utility.constants.EnumGfxBool
import org.syrenor.utility.constants.EnumGfxDouble
import org.syrenor.utility.constants.EnumGfxEnum
import org.syrenor.utility.constants.EnumGfxGfx
import org.syrenor.utility.constants.EnumGfxInt
import org.syrenor.utility.constants.EnumGfxItem
import org.syrenor.utility.constants.EnumGfxNpc
import org.syrenor.utility.constants.EnumGfxObject
import org.syrenor.utility.constants.EnumGfxParam
import org.syrenor.utility.constants.EnumGfxSound
import org.syrenor.utility.constants.EnumGfxStat
import org.syrenor.utility.constants.EnumGfxString
import org.syrenor.utility.constants.EnumGfxStruct
import org.syrenor.utility.constants.EnumGfxTile
import org.syrenor.utility.constants.EnumGfxTimer
import org.syrenor.utility.constants.EnumGfxVarbit
import org.syrenor.utility.constants.EnumGfxVarp
import org.syrenor.utility.constants.EnumIntAggro
import org.syrenor.utility.constants.EnumIntAnim
import org.syrenor.utility.constants.EnumIntAttr
import org.syrenor.utility.constants.EnumIntBool
import org.syrenor.utility.constants.EnumIntDouble
import org.syrenor.utility.constants.EnumIntEnum
import org.syrenor.utility.constants.EnumIntGfx
import org.syrenor.utility.constants.EnumIntInt
import org.syrenor.utility.constants.EnumIntItem
import org.syrenor.utility.constants.EnumIntNpc
import org.syrenor.utility.constants.EnumIntObject
import org.syrenor.utility.constants.EnumIntParam
import org.syrenor.utility.constants.EnumIntSound
import org.syrenor.utility.constants.EnumIntStat
import org.syrenor.utility.constants.EnumIntString
import org.syrenor.utility.constants.EnumIntStruct
import org.syrenor.utility.constants.EnumIntTile
import org.syrenor.utility.constants.EnumIntTimer
import org.syrenor.utility.constants.EnumIntVarbit
import org.syrenor.utility.constants.EnumIntVarp
import org.syrenor.utility.constants.EnumItemAggro
import org.syrenor.utility.constants.EnumItemAnim
import org.syrenor.utility.constants.EnumItemAttr
import org.syrenor.utility.constants.EnumItemBool
import org.syrenor.utility.constants.EnumItemDouble
import org.syrenor.utility.constants.EnumItemEnum
import org.syrenor.utility.constants.EnumItemGfx
import org.syrenor.utility.constants.EnumItemInt
import org.syrenor.utility.constants.EnumItemItem
import org.syrenor.utility.constants.EnumItemNpc
import org.syrenor.utility.constants.EnumItemObject
import org.syrenor.utility.constants.EnumItemParam
import org.syrenor.utility.constants.EnumItemSound
import org.syrenor.utility.constants.EnumItemStat
import org.syrenor.utility.constants.EnumItemString
import org.syrenor.utility.constants.EnumItemStruct
import org.syrenor.utility.constants.EnumItemTile
import org.syrenor.utility.constants.EnumItemTimer
import org.syrenor.utility.constants.EnumItemVarbit
import org.syrenor.utility.constants.EnumItemVarp
import org.syrenor.utility.constants.EnumNpcAggro
import org.syrenor.utility.constants.EnumNpcAnim
import org.syrenor.utility.constants.EnumNpcAttr
import org.syrenor.utility.constants.EnumNpcBool
import org.syrenor.utility.constants.EnumNpcDouble
import org.syrenor.utility.constants.EnumNpcEnum
import org.syrenor.utility.constants.EnumNpcGfx
import org.syrenor.utility.constants.EnumNpcInt
import org.syrenor.utility.constants.EnumNpcItem
import org.syrenor.utility.constants.EnumNpcNpc
import org.syrenor.utility.constants.EnumNpcObject
import org.syrenor.utility.constants.EnumNpcParam
import org.syrenor.utility.constants.EnumNpcSound
import org.syrenor.utility.constants.EnumNpcStat
import org.syrenor.utility.constants.EnumNpcString
import org.syrenor.utility.constants.EnumNpcStruct
import org.syrenor.utility.constants.EnumNpcTile
import org.syrenor.utility.constants.EnumNpcTimer
import org.syrenor.utility.constants.EnumNpcVarbit
import org.syrenor.utility.constants.EnumNpcVarp
import org.syrenor.utility.constants.EnumObjectAggro
import org.syrenor.utility.constants.EnumObjectAnim
import org.syrenor.utility.constants.EnumObjectAttr
import org.syrenor.utility.constants.EnumObjectBool
import org.syrenor.utility.constants.EnumObjectDouble
import org.syrenor.utility.constants.EnumObjectEnum
import org.syrenor.utility.constants.EnumObjectGfx
import org.syrenor.utility.constants.EnumObjectInt
import org.syrenor.utility.constants.EnumObjectItem
import org.syrenor.utility.constants.EnumObjectNpc
import org.syrenor.utility.constants.EnumObjectObject
import org.syrenor.utility.constants.EnumObjectParam
import org.syrenor.utility.constants.EnumObjectSound
import org.syrenor.utility.constants.EnumObjectStat
import org.syrenor.utility.constants.EnumObjectString
import org.syrenor.utility.constants.EnumObjectStruct
import org.syrenor.utility.constants.EnumObjectTile
import org.syrenor.utility.constants.EnumObjectTimer
import org.syrenor.utility.constants.EnumObjectVarbit
import org.syrenor.utility.constants.EnumObjectVarp
import org.syrenor.utility.constants.EnumParamAggro
import org.syrenor.utility.constants.EnumParamAnim
import org.syrenor.utility.constants.EnumParamAttr
import org.syrenor.utility.constants.EnumParamBool
import org.syrenor.utility.constants.EnumParamDouble
import org.syrenor.utility.constants.EnumParamEnum
import org.syrenor.utility.constants.EnumParamGfx
import org.syrenor.utility.constants.EnumParamInt
import org.syrenor.utility.constants.EnumParamItem
import org.syrenor.utility.constants.EnumParamNpc
import org.syrenor.utility.constants.EnumParamObject
import org.syrenor.utility.constants.EnumParamParam
import org.syrenor.utility.constants.EnumParamSound
import org.syrenor.utility.constants.EnumParamStat
import org.syrenor.utility.constants.EnumParamString
import org.syrenor.utility.constants.EnumParamStruct
import org.syrenor.utility.constants.EnumParamTile
import org.syrenor.utility.constants.EnumParamTimer
import org.syrenor.utility.constants.EnumParamVarbit
import org.syrenor.utility.constants.EnumParamVarp
import org.syrenor.utility.constants.EnumSoundAggro
import org.syrenor.utility.constants.EnumSoundAnim
import org.syrenor.utility.constants.EnumSoundAttr
import org.syrenor.utility.constants.EnumSoundBool
import org.syrenor.utility.constants.EnumSoundDouble
import org.syrenor.utility.constants.EnumSoundEnum
import org.syrenor.utility.constants.EnumSoundGfx
import org.syrenor.utility.constants.EnumSoundInt
import org.syrenor.utility.constants.EnumSoundItem
import org.syrenor.utility.constants.EnumSoundNpc
import org.syrenor.utility.constants.EnumSoundObject
import org.syrenor.utility.constants.EnumSoundParam
import org.syrenor.utility.constants.EnumSoundSound
import org.syrenor.utility.constants.EnumSoundStat
import org.syrenor.utility.constants.EnumSoundString
import org.syrenor.utility.constants.EnumSoundStruct
import org.syrenor.utility.constants.EnumSoundTile
import org.syrenor.utility.constants.EnumSoundTimer
import org.syrenor.utility.constants.EnumSoundVarbit
import org.syrenor.utility.constants.EnumSoundVarp
import org.syrenor.utility.constants.EnumStatAggro
import org.syrenor.utility.constants.EnumStatAnim
import org.syrenor.utility.constants.EnumStatAttr
import org.syrenor.utility.constants.EnumStatBool
import org.syrenor.utility.constants.EnumStatDouble
import org.syrenor.utility.constants.EnumStatEnum
import org.syrenor.utility.constants.EnumStatGfx
import org.syrenor.utility.constants.EnumStatInt
import org.syrenor.utility.constants.EnumStatItem
import org.syrenor.utility.constants.EnumStatNpc
import org.syrenor.utility.constants.EnumStatObject
import org.syrenor.utility.constants.EnumStatParam
import org.syrenor.utility.constants.EnumStatSound
import org.syrenor.utility.constants.EnumStatStat
import org.syrenor.utility.constants.EnumStatString
import org.syrenor.utility.constants.EnumStatStruct
import org.syrenor.utility.constants.EnumStatTile
import org.syrenor.utility.constants.EnumStatTimer
import org.syrenor.utility.constants.EnumStatVarbit
import org.syrenor.utility.constants.EnumStatVarp
import org.syrenor.utility.constants.EnumStringAggro
import org.syrenor.utility.constants.EnumStringAnim
import org.syrenor.utility.constants.EnumStringAttr
import org.syrenor.utility.constants.EnumStringBool
import org.syrenor.utility.constants.EnumStringDouble
import org.syrenor.utility.constants.EnumStringEnum
import org.syrenor.utility.constants.EnumStringGfx
import org.syrenor.utility.constants.EnumStringInt
import org.syrenor.utility.constants.EnumStringItem
import org.syrenor.utility.constants.EnumStringNpc
import org.syrenor.utility.constants.EnumStringObject
import org.syrenor.utility.constants.EnumStringParam
import org.syrenor.utility.constants.EnumStringSound
import org.syrenor.utility.constants.EnumStringStat
import org.syrenor.utility.constants.EnumStringString
import org.syrenor.utility.constants.EnumStringStruct
import org.syrenor.utility.constants.EnumStringTile
import org.syrenor.utility.constants.EnumStringTimer
import org.syrenor.utility.constants.EnumStringVarbit
import org.syrenor.utility.constants.EnumStringVarp
import org.syrenor.utility.constants.EnumStructAggro
import org.syrenor.utility.constants.EnumStructAnim
import org.syrenor.utility.constants.EnumStructAttr
import org.syrenor.utility.constants.EnumStructBool
import org.syrenor.utility.constants.EnumStructDouble
import org.syrenor.utility.constants.EnumStructEnum
import org.syrenor.utility.constants.EnumStructGfx
import org.syrenor.utility.constants.EnumStructInt
import org.syrenor.utility.constants.EnumStructItem
import org.syrenor.utility.constants.EnumStructNpc
import org.syrenor.utility.constants.EnumStructObject
import org.syrenor.utility.constants.EnumStructParam
import org.syrenor.utility.constants.EnumStructSound
import org.syrenor.utility.constants.EnumStructStat
import org.syrenor.utility.constants.EnumStructString
import org.syrenor.utility.constants.EnumStructStruct
import org.syrenor.utility.constants.EnumStructTile
import org.syrenor.utility.constants.EnumStructTimer
import org.syrenor.utility.constants.EnumStructVarbit
import org.syrenor.utility.constants.EnumStructVarp
import org.syrenor.utility.constants.EnumTileAggro
import org.syrenor.utility.constants.EnumTileAnim
import org.syrenor.utility.constants.EnumTileAttr
import org.syrenor.utility.constants.EnumTileBool
import org.syrenor.utility.constants.EnumTileDouble
import org.syrenor.utility.constants.EnumTileEnum
import org.syrenor.utility.constants.EnumTileGfx
import org.syrenor.utility.constants.EnumTileInt
import org.syrenor.utility.constants.EnumTileItem
import org.syrenor.utility.constants.EnumTileNpc
import org.syrenor.utility.constants.EnumTileObject
import org.syrenor.utility.constants.EnumTileParam
import org.syrenor.utility.constants.EnumTileSound
import org.syrenor.utility.constants.EnumTileStat
import org.syrenor.utility.constants.EnumTileString
import org.syrenor.utility.constants.EnumTileStruct
import org.syrenor.utility.constants.EnumTileTile
import org.syrenor.utility.constants.EnumTileTimer
import org.syrenor.utility.constants.EnumTileVarbit
import org.syrenor.utility.constants.EnumTileVarp
import org.syrenor.utility.constants.EnumTimerAggro
import org.syrenor.utility.constants.EnumTimerAnim
import org.syrenor.utility.constants.EnumTimerAttr
import org.syrenor.utility.constants.EnumTimerBool
import org.syrenor.utility.constants.EnumTimerDouble
import org.syrenor.utility.constants.EnumTimerEnum
import org.syrenor.utility.constants.EnumTimerGfx
import org.syrenor.utility.constants.EnumTimerInt
import org.syrenor.utility.constants.EnumTimerItem
import org.syrenor.utility.constants.EnumTimerNpc
import org.syrenor.utility.constants.EnumTimerObject
import org.syrenor.utility.constants.EnumTimerParam
import org.syrenor.utility.constants.EnumTimerSound
import org.syrenor.utility.constants.EnumTimerStat
import org.syrenor.utility.constants.EnumTimerString
import org.syrenor.utility.constants.EnumTimerStruct
import org.syrenor.utility.constants.EnumTimerTile
import org.syrenor.utility.constants.EnumTimerTimer
import org.syrenor.utility.constants.EnumTimerVarbit
import org.syrenor.utility.constants.EnumTimerVarp
import org.syrenor.utility.constants.EnumTypeBase
import org.syrenor.utility.constants.EnumVarbitAggro
import org.syrenor.utility.constants.EnumVarbitAnim
import org.syrenor.utility.constants.EnumVarbitAttr
import org.syrenor.utility.constants.EnumVarbitBool
import org.syrenor.utility.constants.EnumVarbitDouble
import org.syrenor.utility.constants.EnumVarbitEnum
import org.syrenor.utility.constants.EnumVarbitGfx
import org.syrenor.utility.constants.EnumVarbitInt
import org.syrenor.utility.constants.EnumVarbitItem
import org.syrenor.utility.constants.EnumVarbitNpc
import org.syrenor.utility.constants.EnumVarbitObject
import org.syrenor.utility.constants.EnumVarbitParam
import org.syrenor.utility.constants.EnumVarbitSound
import org.syrenor.utility.constants.EnumVarbitStat
import org.syrenor.utility.constants.EnumVarbitString
import org.syrenor.utility.constants.EnumVarbitStruct
import org.syrenor.utility.constants.EnumVarbitTile
import org.syrenor.utility.constants.EnumVarbitTimer
import org.syrenor.utility.constants.EnumVarbitVarbit
import org.syrenor.utility.constants.EnumVarbitVarp
import org.syrenor.utility.constants.EnumVarpAggro
import org.syrenor.utility.constants.EnumVarpAnim
import org.syrenor.utility.constants.EnumVarpAttr
import org.syrenor.utility.constants.EnumVarpBool
import org.syrenor.utility.constants.EnumVarpDouble
import org.syrenor.utility.constants.EnumVarpEnum
import org.syrenor.utility.constants.EnumVarpGfx
import org.syrenor.utility.constants.EnumVarpInt
import org.syrenor.utility.constants.EnumVarpItem
import org.syrenor.utility.constants.EnumVarpNpc
import org.syrenor.utility.constants.EnumVarpObject
import org.syrenor.utility.constants.EnumVarpParam
import org.syrenor.utility.constants.EnumVarpSound
import org.syrenor.utility.constants.EnumVarpStat
import org.syrenor.utility.constants.EnumVarpString
import org.syrenor.utility.constants.EnumVarpStruct
import org.syrenor.utility.constants.EnumVarpTile
import org.syrenor.utility.constants.EnumVarpTimer
import org.syrenor.utility.constants.EnumVarpVarbit
import org.syrenor.utility.constants.EnumVarpVarp
import org.syrenor.utility.constants.ItemTypeString
import org.syrenor.utility.constants.NpcTypeString
import org.syrenor.utility.constants.ObjTypeString
import org.syrenor.utility.constants.ParamTypeBase
import org.syrenor.utility.constants.StructString
import org.syrenor.utility.constants.TimerString
import org.syrenor.utility.constants.VarbitString
import org.syrenor.utility.constants.VarpString

/**
 * Declares Plugin as the Kotlin script template: files ending in plugin.kts are compiled with
 * PluginConfiguration, and the resulting script class extends Plugin. Because of that, every
 * public method below can be called unqualified from a script body, and the script body runs as
 * part of constructing a Plugin subclass.
 */
@KotlinScript(
    displayName   = "Plugin",
    fileExtension = "plugin.kts",
    compilationConfiguration = PluginConfiguration::class
)
/**
 * The class is open so that the generated script classes can extend it. The scope is the grouping
 * that every registration in this class writes into, either directly through onAction and events,
 * or through the PluginResources bound in it. The jar is only stored here.
 */
open class Plugin(val jar: File, internal val scope: ScopedGrouping) : PluginBase() {
    /**
     * This initializer runs during construction before the init block below, because Kotlin runs
     * property initializers and init blocks in declaration order. The first Plugin built anywhere
     * forces the companion's ifGlobal lazy load. Each instance keeps its own transformed result,
     * which onInterface, onNpc and the inventory getter then read by interface name.
     */
    internal val ui = transform<InterfaceSpec>(ifGlobal)


    /**
     * This is a getter and not a stored field, so every read goes back through resources to
     * PluginResources.rscm. Nothing is kept on the plugin, so a later change to the map held by
     * PluginResources is seen on the next read.
     */
    val rscm: Map<String,Int>
        get() = resources.rscm

    init {
        // The default binds are added to the scope while the Plugin superclass is being
        // constructed. That is before any subclass constructor body runs, so in a script they are
        // in place before the first onCommand, onNpc or similar call made by the script body.
        PluginDefaultBinds.addBinds(scope)
    }

    /**
     * Loading needs no extra step here. Handlers come into being when the script body calls the
     * registration methods during construction, not when onLoad runs.
     */
    override fun onLoad() { }

    /**
     * Unloading only delegates to runetime. runetime is final, so a script cannot change what this
     * call does through it; a script would have to override onUnload itself.
     */
    override fun onUnload() = runetime()

    /**
     * Every registration adds a separate CommandAction handler to the scope. Each handler sees
     * every command action dispatched through the scope and filters on the name itself. Two
     * plugins registering the same name therefore both run, in whatever order the scope invokes
     * its handlers. An empty permissions list means the command is open to every privilege.
     */
    fun onCommand(
        name: String,
        vararg permissions: Privilege,
        block: (Player, CommandBuilder) -> Unit
    ) {
        // Inside this lambda the unqualified name is the function parameter, because local names
        // shadow members of the implicit receiver. this.name is the dispatched action's name.
        // Player and arguments are also resolved from the action.
        scope.onAction<CommandAction> {
            // The && binds tighter than ||, so the handler returns early when the names differ, or
            // when permissions were given and the player's privilege is not among them. Example:
            // onCommand("tele", ADMIN) with a player whose privilege maps to PLAYER: the names
            // match, permissions is non-empty and PLAYER is not in it, so the handler returns. The
            // same player with onCommand("tele") passes, because the empty list skips the
            // privilege test.
            if (this.name != name || permissions.isNotEmpty() && player.privilege.toApi() !in permissions) return@onAction
            try {
                // CommandBuilder is constructed inside the try, so an IllegalArgumentException
                // thrown while it wraps the arguments is caught just like one thrown by the block.
                // The block receives the API view of the player, not the model player.
                block(player.toApi(), CommandBuilder(arguments))
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is turned into a chat message; any other exception
                // leaves the handler. If the exception has no message, toString on the null
                // message makes the player see the literal text null.
                player.sendMessage(e.message.toString())
            }
        }
    }
    /**
     * computeIfAbsent creates the list for LogoutEvent on the first registration in this scope.
     * Every later call appends to that list, so several logout blocks add up in registration order
     * instead of replacing each other. The second EventAction argument is ignored. The block gets
     * the API player and the event's time value as a Long.
     */
    fun onLogout(block: (Player, Long) -> Unit) {
        scope.events.computeIfAbsent(LogoutEvent::class) { ArrayList() }
            .add(EventAction<LogoutEvent> { event, _ -> block(event.player.toApi(), event.time) })
    }

    /**
     * This is the same pattern as onLogout but keyed by LoginEvent. Login and logout handlers
     * therefore live in separate lists, and a block registered here never runs for a logout.
     */
    fun onLogin(block: (Player, Long) -> Unit
    ) {
        scope.events.computeIfAbsent(LoginEvent::class) { ArrayList() }
            .add(EventAction<LoginEvent> { event, _ -> block(event.player.toApi(), event.time) })
    }

    /**
     * The interface is resolved at registration time. An id missing from ui fails with
     * IllegalStateException from error, naming the numeric-free value that was asked for. The
     * builder block runs immediately with the found InterfaceSpec and the scope; nothing is
     * deferred until the interface opens.
     */
    fun onInterface(
        interfaceId: InterfaceType,
        block: InterfaceBuilderApi.() -> Unit
    ) { InterfaceBuilderApi(ui[interfaceId.value] ?: error("No interface ${interfaceId.value}"), scope).block() }

    /**
     * A new NpcInteractionBuilder is made for each npc type, so the block runs once per type, and
     * anything it registers is registered that many times. Unlike the object, ground-item and
     * container paths, this passes ui["inventory"] directly. A missing inventory interface
     * therefore reaches the builder as null instead of failing here. The sequence is consumed once
     * by forEach.
     */
    fun onNpc(sequence: Sequence<NpcTypeString>, block: NpcInteractionBuilder.() -> Unit) = sequence.forEach { NpcInteractionBuilder(it.value, ui["inventory"], scope).block() }


    /**
     * Splitting the types into base and vararg rest makes at least one npc type a compile-time
     * requirement. For example, onNpc(a, b) becomes the sequence a, b and runs the block twice.
     */
    fun onNpc(
        base: NpcTypeString,
        vararg rest: NpcTypeString,
        block: NpcInteractionBuilder.() -> Unit
    ) = onNpc(sequenceOf(base, *rest), block)


    /**
     * This is shorthand for opening the npc builder, selecting the option by its text and
     * attaching block as the handler. The block receives the API player and the clicked Npc for
     * every listed type.
     */
    fun onNpcOption(option: String, base: NpcTypeString, vararg rest: NpcTypeString, block: (Player, Npc) -> Unit) = onNpc(base, *rest) { onOption(option) { onOp(block) } }
    /**
     * This is the same shorthand as above, but the option is chosen by an InteractionOrder instead
     * of by its text.
     */
    fun onNpcOption(option: InteractionOrder, base: NpcTypeString, vararg rest: NpcTypeString, block: (Player, Npc) -> Unit) = onNpc(base, *rest) { onOption(option) { onOp(block) } }

    /** The interface items are used from on objects, ground items and other items. */
    private val inventory: InterfaceSpec get() = ui["inventory"] ?: error("No interface inventory")

    /**
     * The inventory getter is evaluated inside forEach, once per object type. If the inventory
     * interface is missing, the error is thrown on the first type, before that type's builder
     * block runs.
     */
    fun onObj(sequence: Sequence<ObjTypeString>, block: ObjectInteractionBuilder.() -> Unit) = sequence.forEach { ObjectInteractionBuilder(it.value, inventory, scope).block() }
    /**
     * The base plus vararg rest form guarantees that at least one object type is given, and then
     * defers to the sequence overload.
     */
    fun onObj(
        base: ObjTypeString,
        vararg rest: ObjTypeString,
        block: ObjectInteractionBuilder.() -> Unit
    ) = onObj(sequenceOf(base, *rest), block)

    /**
     * strict and override default to true and false. They are forwarded unchanged to onOption for
     * every listed object type, so a single call applies the same strictness and override choice
     * to all of them.
     */
    fun onObjOption(option: String, base: ObjTypeString, vararg rest: ObjTypeString, strict: Boolean = true, override: Boolean = false, block: (Player, MapObject) -> Unit) =
        onObj(base, *rest) { onOption(option, strict, override) { onOp(block) } }

    /**
     * This matches the text form above, but selects the option by InteractionOrder. strict and
     * override are forwarded in the same way.
     */
    fun onObjOption(option: InteractionOrder, base: ObjTypeString, vararg rest: ObjTypeString, strict: Boolean = true, override: Boolean = false, block: (Player, MapObject) -> Unit) =
        onObj(base, *rest) { onOption(option, strict, override) { onOp(block) } }

    /**
     * A GroundItemInteractionBuilder is built per item type with the inventory spec, which is
     * looked up again for each type. The block runs once per type against the scope.
     */
    fun onGroundItem(base: ItemTypeString, vararg rest: ItemTypeString, block: GroundItemInteractionBuilder.() -> Unit) =
        sequenceOf(base, *rest).forEach { GroundItemInteractionBuilder(it.value, inventory, scope).block() }

    fun onContainerItem(base: ItemTypeString, vararg rest: ItemTypeString, block: InventoryBuilder.() -> Unit) = onContainerItem(sequenceOf(base, *rest), block)
    /**
     * The spec is read once before the loop, so a missing inventory interface fails the whole call
     * before any item's builder runs, and every item then shares the same spec instance.
     */
    fun onContainerItem(sequence: Sequence<ItemTypeString>, block: InventoryBuilder.() -> Unit) {
        // Item-on-x comes from the inventory interface.
        val spec = inventory
        sequence.forEach { InventoryBuilder(it.value, spec, scope).block() }
    }

    /**
     * Only the area's value is passed on; PluginResources does the registration. block may be
     * null, and a call without it registers the area with no builder block.
     */
    fun onArea(id: AreaId, block: (AreaBuilderApi.() -> Unit)? = null) = resources.onArea(id.value, block)

    /**
     * Unlike onNpc, this hands the NpcTypeString objects themselves to a single NpcPluginBuilder,
     * with the base first and the rest copied into a new array. So the block runs once for the
     * whole group, not once per type.
     */
    fun npc(base: NpcTypeString, vararg rest: NpcTypeString, block: NpcPluginBuilder.() -> Unit) { NpcPluginBuilder(base, arrayOf(*rest), scope).block() }

    /**
     * M is the API Player and B the model Player, so the built script's clazz is set to the API
     * Player class.
     */
    fun aggressionPlayer(name: AggroString, block: AggressionScriptBuilder<Player, org.syrenor.model.entity.player.Player>.() -> Unit) { aggression(name, block) }

    /**
     * This fixes the pair to the API Npc and the model NPC, so clazz becomes the API Npc class.
     */
    fun aggressionNpc(name: AggroString, block: AggressionScriptBuilder<Npc, NPC>.() -> Unit) { aggression(name, block) }

    /**
     * This uses the MobApi and Mob pair, so clazz is set to MobApi and the script is built for
     * both kinds of mob through the shared base type.
     */
    fun aggressionBoth(name: AggroString, block: AggressionScriptBuilder<MobApi, Mob>.() -> Unit) { aggression(name, block) }

    /** Builds the script for targets of class M and registers it by name. */
    private inline fun <reified M : MobApi, B : Mob> aggression(name: AggroString, block: AggressionScriptBuilder<M, B>.() -> Unit) =
        resources.onAggression(AggressionScriptBuilder<M, B>(name.value).also { it.clazz = M::class.java }.apply(block).build<M, B>())

    /**
     * This returns the model Position from org.syrenor.model.map. The plugin API Position is
     * imported under the alias TilePosition, which is the type the Tile enum overloads use, so the
     * two cannot be mixed without converting.
     */
    fun coord(x: Int, y: Int, z: Int): Position {
        return Position(x, y, z)
    }

    /**
     * The controller timer forms pass a ControllerApi type as T. The timer is therefore built for
     * controllers attached to mobs, players, npcs or objects, not for the entities themselves.
     * Each of these four forms uses the SOFT type.
     */
    fun softTimerControllerMob(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<ControllerApi<MobApi, Mob>, Controller<Mob>>.() -> Unit) {
        timer(name, interval, TimerType.SOFT, block)
    }

    fun softTimerControllerPlayer(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<ControllerApi<Player, org.syrenor.model.entity.player.Player>, Controller<org.syrenor.model.entity.player.Player>>.() -> Unit) {
        timer(name, interval, TimerType.SOFT, block)
    }

    fun softTimerControllerNpc(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<ControllerApi<Npc, NPC>, Controller<NPC>>.() -> Unit) {
        timer(name, interval, TimerType.SOFT, block)
    }

    fun softTimerControllerObject(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<ControllerApi<MapObject, GameObject>, Controller<GameObject>>.() -> Unit) {
        timer(name, interval, TimerType.SOFT, block)
    }

    /**
     * The direct mob form builds a SOFT timer whose target type is the MobApi and Mob pair, with
     * no controller in between.
     */
    fun softTimerMob(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<MobApi, Mob>.() -> Unit) {
        timer(name, interval, TimerType.SOFT, block)
    }

    /**
     * This is the same as softTimerMob but narrowed to the API Player and model Player pair.
     */
    fun softTimerPlayer(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<Player, org.syrenor.model.entity.player.Player>.() -> Unit) {
        timer(name, interval, TimerType.SOFT, block)
    }

    /**
     * The npc form does not go through the private generic timer. It builds a
     * ConditionalTimerBuilderNpc and registers that builder's inner value, so npc timers take
     * their own builder type into the block.
     */
    fun softTimerNpc(name: TimerString, interval: Int, block: ConditionalTimerBuilderNpc.() -> Unit) {
        resources.onTimer(ConditionalTimerBuilderNpc(name.value, interval, TimerType.SOFT).apply(block).inner)
    }

    /**
     * This is the only form here that registers a NORMAL timer instead of a SOFT one, and it
     * exists only for players.
     */
    fun normalTimerPlayer(name: TimerString, interval: Int, block: ConditionalTimerBuilderApi<Player, org.syrenor.model.entity.player.Player>.() -> Unit) {
        timer(name, interval, TimerType.NORMAL, block)
    }

    /** Builds the timer and registers it by name, for mobs and controllers to launch. */
    private fun <T : GameIndexableApi, A : GameIndexable> timer(name: TimerString, interval: Int, type: TimerType, block: ConditionalTimerBuilderApi<T, A>.() -> Unit) {
        // The builder is filled by the block first, and only its inner value is given to onTimer.
        // The name, interval and type passed here are fixed before the block runs.
        resources.onTimer(ConditionalTimerBuilderApi<T, A>(name.value, interval, type).apply(block).inner)
    }

    /**
     * This takes a plain String name and fixes both values to Int, unlike the AttrString hooks
     * below, which are generic over the value type.
     * The first hooks the varbit of that name, the second the varp, in the order the groupings
     * they register into (apiVarbitHooks, apiVarpHooks) and their qualifiers are declared.
     */
    fun variableHook_DC6jSv0(name: String, block: (Player, Int, Int) -> Unit) { resources.hook(VarpbitHookSpec(name, mutableSetOf({ player, old, new -> block(player.toApi(), old, new) }))) }
    
    /**
     * Each call wraps block in a fresh lambda that converts the model player with toApi before
     * invoking it, and puts that lambda alone in a new set. Two calls with the same name produce
     * two separate specs, and any merging is left to PluginResources.hook.
     */
    fun variableHook_6aL67Vg(name: String, block: (Player, Int, Int) -> Unit) { resources.hook(VarpHookSpec(name, mutableSetOf({ player, old, new -> block(player.toApi(), old, new) }))) }
    
    /**
     * This is a getter, so every use looks PluginResources up in the scope under plugin_resources
     * again, and nothing is cached on the plugin. That is also why it can be declared after
     * members that use it: it is not an initializer that runs during construction.
     */
    private val resources: PluginResources get() = scope.get<PluginResources>(plugin_resources).value

    /**
     * T is bounded by Any; the old value is null on a first set. Since T appears only in
     * block, callers must either give the type argument or annotate the lambda parameters, e.g.
     * variableHookPlayer<Int>(name) { player: Player, old: Int?, new: Int -> }.
     * The Mob form hooks the attribute on players and on npcs. An npc's hook gets null as the new
     * value when the attribute is set to null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> variableHookMob(name: AttrString, block: (MobApi, T?, T) -> Unit) { resources.variableHookMob(name.value, block as (MobApi, Any?, Any) -> Unit) }
    
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> variableHookPlayer(name: AttrString, block: (Player, T?, T) -> Unit) { resources.variableHookPlayer(name.value, block as (Player, Any?, Any) -> Unit) }
    
    /**
     * The block is declared with a nullable new value, but it is cast to the same shape as the
     * other hooks before being handed to variableHookNpc.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> variableHookNpc(name: AttrString, block: (Npc, T?, T?) -> Unit) { resources.variableHookNpc(name.value, block as (Npc, Any?, Any) -> Unit) }
    
    /**
     * This follows the same cast pattern for map objects: the attribute name's value and the
     * erased block go to variableHookObj.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> variableHookObj(name: AttrString, block: (MapObject, T?, T) -> Unit) { resources.variableHookObj(name.value, block as (MapObject, Any?, Any) -> Unit) }
    
    /**
     * Each controller form fixes the API type M and the model type B for the private controller
     * function. Here the pair is the API Player and model Player, so the builder records the model
     * Player class.
     */
    fun controllerPlayer_3cXpJgU(id: String, lifetime: Int, block: ControllerBuilderApi<Player, org.syrenor.model.entity.player.Player>.() -> Unit) = controller(id, lifetime, block)

    /**
     * For npcs, B is NPC, so NPC's class is given to ControllerBuilder.
     */
    fun controllerNpc_3cXpJgU(id: String, lifetime: Int, block: ControllerBuilderApi<Npc, NPC>.() -> Unit) = controller(id, lifetime, block)

    /**
     * For map objects, B is GameObject.
     */
    fun controllerObject_3cXpJgU(id: String, lifetime: Int, block: ControllerBuilderApi<MapObject, GameObject>.() -> Unit) = controller(id, lifetime, block)

    /**
     * For mobs in general, B is Mob, which covers players and npcs through their shared base type.
     */
    fun controllerMob_3cXpJgU(id: String, lifetime: Int, block: ControllerBuilderApi<MobApi, Mob>.() -> Unit) = controller(id, lifetime, block)

    /**
     * This is the widest form. B is the star-projected Entity, so the controller is recorded
     * against the Entity class itself.
     */
    fun controllerEntity_3cXpJgU(id: String, lifetime: Int, block: ControllerBuilderApi<EntityApi<*, *>, Entity<*>>.() -> Unit) = controller(id, lifetime, block)

    /** Builds the controller kind and registers it by id, for entities to launch. */
    private inline fun <M : EntityApi<*, *>, reified B : Entity<*>> controller(id: String, lifetime: Int, block: ControllerBuilderApi<M, B>.() -> Unit) =
        resources.onController(ControllerBuilder<B>(id, lifetime, B::class.java).also { ControllerBuilderApi<M, B>(it).block() })

    /**
     * Each call makes a new InstanceBuilderApi, runs the block on it and returns the built
     * DynamicMap to the caller. Nothing is registered with resources or the scope here, so keeping
     * the map is up to the caller.
     */
    fun onInstance(block: InstanceBuilderApi.() -> Unit) : DynamicMap = InstanceBuilderApi().apply(block).build()

    /**
     * runetime is final and is called by onUnload.
     */
    fun runetime(){}
    /**
     * These members are static to the class and shared by every plugin instance, unlike ui and the
     * registration methods, which belong to one plugin and its scope.
     */
    companion object{
        /**
         * Each table is built by transform on first access only, and later reads return the same
         * object. Kotlin's default lazy initialisation is synchronized, so two threads touching
         * one table at once still build it a single time.
         */
        val struct by lazy { transform<StructSpecGame>(gameMap.struct) }
        val enum by lazy { transform<EnumSpec<Any, Any>>(gameMap.enum) }
        /**
         * areas reads world.areas from Apollo, so the first access needs that world to be set up
         * already. Otherwise the lazy initialiser fails and nothing is cached.
         */
        val areas by lazy { transform<AreaSpec>(world.areas) }
        val anims by lazy { transform<AnimationSpec>(animationMap) }
        val gfxs by lazy { transform<GraphicSpec>(graphicMap) }
        val cs2s by lazy { transform<Cs2Spec>(cs2) }
        val projectiles by lazy { transform<ProjectileSpec>(projectileMap) }
        /**
         * ifGlobal is the source that each Plugin instance transforms into its own ui field when
         * constructed. It is not part of the config lookup list.
         */
        val ifGlobal by lazy { transform<InterfaceSpec>(interfaceMap) }

        /**
         * Nothing in this signature ties T to id, so the caller's expected type alone decides T.
         * Each wrapper below fixes T only through its declared return type. Calling this directly
         * needs an explicit type argument or an expected type, and a key paired with the wrong
         * return type is not caught at compile time. The name is looked up in the groupings above but ifGlobal,
         * then in the item, npc and object types; a projectile gives its model Projectile.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> config(id: Any?) : T {
            // toString is applied to any id, so a null id becomes the key null and goes through
            // the lookup like any other name.
            val key = id.toString()
            // The groupings are searched in this fixed order, and the first one holding the key
            // wins. For example, a name present in both anims and struct always returns the
            // AnimationSpec, so asking for it through the struct wrapper then fails its
            // return-type cast.
            val spec = listOf(anims, gfxs, cs2s, areas, projectiles, struct, enum).firstNotNullOfOrNull { it[key] }
            // The elvis chain belongs to the else branch. A ProjectileSpec is unwrapped to its
            // projectile. Any other found spec is returned as is. If nothing was found, items,
            // then npc types, then object specs are tried, and the first key match returns that
            // definition. If none matches, IllegalArgumentException names the key. Example: a key
            // held only in projectiles skips the first four groupings, hits projectiles, and the
            // Projectile inside is returned.
            return (if (spec is ProjectileSpec) spec.projectile else spec ?: Data.items[key]?.let { key.itemDef }
                ?: npcTypes[key]?.let { key.npcDef } ?: spec_defs_obj[key]?.let { key.objectDef }
                ?: throw IllegalArgumentException("Unknown config: $key")) as T
        }
        /**
         * Each wrapper is inline and fixes T through its return type. A key that resolves to a
         * different kind of value gets past the unchecked cast in config and fails at the
         * wrapper's call site, where the result is used as the declared type. These four cover
         * animations, graphics, cs2s and areas.
         */
        inline fun config_mF2jYOg(key: String) : AnimationSpec = config(key)
        inline fun config_nXPTLNc(key: String) : GraphicSpec = config(key)
        inline fun config_jWVsGRA(key: String) : Cs2Spec = config(key)
        inline fun config_TbfCUDE(key: String) : AreaSpec = config(key)
        /**
         * This returns the model Projectile taken from the ProjectileSpec, not the spec itself,
         * because config unwraps projectile specs before the cast.
         */
        inline fun config_8mrZQaY(key: String) : Projectile = config(key)
        /**
         * A struct key is found in the struct grouping only if no earlier grouping in the lookup
         * order holds the same name.
         */
        inline fun config_C4wV_Yw(key: String) : StructSpecGame = config(key)
        /**
         * The three definition wrappers reach their results only after all seven groupings have
         * missed. Their keys must be absent from those groupings, or the earlier match is returned
         * instead and the cast fails.
         */
        inline fun config_ceBq9ZI(key: String) : NPCDefBase  = config(key)
        inline fun config_j9Lka88(key: String) : ItemDefBase = config(key)
        inline fun config_BfbOTTE(key: String) : ObjectDefBase  = config(key)
        /**
         * Both type arguments are left to the caller here, and nothing checks them against the
         * enum's contents. Only the EnumSpec class itself can be verified at runtime, since its
         * key and value types are erased. The typed overloads below fix both arguments from the
         * key's own type.
         */
        fun <Key, Value> config(key: EnumTypeBase) : EnumSpec<Key, Value> = config(key.value)
        /**
         * The overloads are grouped by key type, and within each group the value types always
         * follow the same order of twenty. This first group has Boolean keys.
         */
        inline fun config(key: EnumBoolBool) : EnumSpec<Boolean, Boolean> = config(key.value)
        inline fun config(key: EnumBoolInt) : EnumSpec<Boolean, Int> = config(key.value)
        inline fun config(key: EnumBoolDouble) : EnumSpec<Boolean, Double> = config(key.value)
        inline fun config(key: EnumBoolString) : EnumSpec<Boolean, String> = config(key.value)
        inline fun config(key: EnumBoolTile) : EnumSpec<Boolean, TilePosition> = config(key.value)
        inline fun config(key: EnumBoolStat) : EnumSpec<Boolean, SkillType> = config(key.value)
        inline fun config(key: EnumBoolNpc) : EnumSpec<Boolean, NPCDefBase> = config(key.value)
        inline fun config(key: EnumBoolObject) : EnumSpec<Boolean, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumBoolItem) : EnumSpec<Boolean, ItemDefBase> = config(key.value)
        inline fun config(key: EnumBoolSound) : EnumSpec<Boolean, SoundApi> = config(key.value)
        inline fun config(key: EnumBoolAnim) : EnumSpec<Boolean, AnimationApi> = config(key.value)
        inline fun config(key: EnumBoolGfx) : EnumSpec<Boolean, GraphicsApi> = config(key.value)
        inline fun config(key: EnumBoolEnum) : EnumSpec<Boolean, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumBoolParam) : EnumSpec<Boolean, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumBoolStruct) : EnumSpec<Boolean, StructString> = config(key.value)
        inline fun config(key: EnumBoolVarp) : EnumSpec<Boolean, VarpString> = config(key.value)
        inline fun config(key: EnumBoolVarbit) : EnumSpec<Boolean, VarbitString> = config(key.value)
        inline fun config(key: EnumBoolAggro) : EnumSpec<Boolean, AggroString> = config(key.value)
        inline fun config(key: EnumBoolTimer) : EnumSpec<Boolean, TimerString> = config(key.value)
        inline fun config(key: EnumBoolAttr) : EnumSpec<Boolean, AttrString> = config(key.value)
        /**
         * Int keys: same twenty value types and same order as the Boolean group.
         */
        inline fun config(key: EnumIntBool) : EnumSpec<Int, Boolean> = config(key.value)
        inline fun config(key: EnumIntInt) : EnumSpec<Int, Int> = config(key.value)
        inline fun config(key: EnumIntDouble) : EnumSpec<Int, Double> = config(key.value)
        inline fun config(key: EnumIntString) : EnumSpec<Int, String> = config(key.value)
        inline fun config(key: EnumIntTile) : EnumSpec<Int, TilePosition> = config(key.value)
        inline fun config(key: EnumIntStat) : EnumSpec<Int, SkillType> = config(key.value)
        inline fun config(key: EnumIntNpc) : EnumSpec<Int, NPCDefBase> = config(key.value)
        inline fun config(key: EnumIntObject) : EnumSpec<Int, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumIntItem) : EnumSpec<Int, ItemDefBase> = config(key.value)
        inline fun config(key: EnumIntSound) : EnumSpec<Int, SoundApi> = config(key.value)
        inline fun config(key: EnumIntAnim) : EnumSpec<Int, AnimationApi> = config(key.value)
        inline fun config(key: EnumIntGfx) : EnumSpec<Int, GraphicsApi> = config(key.value)
        inline fun config(key: EnumIntEnum) : EnumSpec<Int, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumIntParam) : EnumSpec<Int, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumIntStruct) : EnumSpec<Int, StructString> = config(key.value)
        inline fun config(key: EnumIntVarp) : EnumSpec<Int, VarpString> = config(key.value)
        inline fun config(key: EnumIntVarbit) : EnumSpec<Int, VarbitString> = config(key.value)
        inline fun config(key: EnumIntAggro) : EnumSpec<Int, AggroString> = config(key.value)
        inline fun config(key: EnumIntTimer) : EnumSpec<Int, TimerString> = config(key.value)
        inline fun config(key: EnumIntAttr) : EnumSpec<Int, AttrString> = config(key.value)
        /**
         * Double keys: the value is named in the Enum type as the second part, so EnumDoubleInt
         * yields an EnumSpec with Double keys and Int values.
         */
        inline fun config(key: EnumDoubleBool) : EnumSpec<Double, Boolean> = config(key.value)
        inline fun config(key: EnumDoubleInt) : EnumSpec<Double, Int> = config(key.value)
        inline fun config(key: EnumDoubleDouble) : EnumSpec<Double, Double> = config(key.value)
        inline fun config(key: EnumDoubleString) : EnumSpec<Double, String> = config(key.value)
        inline fun config(key: EnumDoubleTile) : EnumSpec<Double, TilePosition> = config(key.value)
        inline fun config(key: EnumDoubleStat) : EnumSpec<Double, SkillType> = config(key.value)
        inline fun config(key: EnumDoubleNpc) : EnumSpec<Double, NPCDefBase> = config(key.value)
        inline fun config(key: EnumDoubleObject) : EnumSpec<Double, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumDoubleItem) : EnumSpec<Double, ItemDefBase> = config(key.value)
        inline fun config(key: EnumDoubleSound) : EnumSpec<Double, SoundApi> = config(key.value)
        inline fun config(key: EnumDoubleAnim) : EnumSpec<Double, AnimationApi> = config(key.value)
        inline fun config(key: EnumDoubleGfx) : EnumSpec<Double, GraphicsApi> = config(key.value)
        inline fun config(key: EnumDoubleEnum) : EnumSpec<Double, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumDoubleParam) : EnumSpec<Double, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumDoubleStruct) : EnumSpec<Double, StructString> = config(key.value)
        inline fun config(key: EnumDoubleVarp) : EnumSpec<Double, VarpString> = config(key.value)
        inline fun config(key: EnumDoubleVarbit) : EnumSpec<Double, VarbitString> = config(key.value)
        inline fun config(key: EnumDoubleAggro) : EnumSpec<Double, AggroString> = config(key.value)
        inline fun config(key: EnumDoubleTimer) : EnumSpec<Double, TimerString> = config(key.value)
        inline fun config(key: EnumDoubleAttr) : EnumSpec<Double, AttrString> = config(key.value)
        /**
         * String keys: the EnumSpec is cast to String keys, while the lookup name itself is a
         * separate string, key.value.
         */
        inline fun config(key: EnumStringBool) : EnumSpec<String, Boolean> = config(key.value)
        inline fun config(key: EnumStringInt) : EnumSpec<String, Int> = config(key.value)
        inline fun config(key: EnumStringDouble) : EnumSpec<String, Double> = config(key.value)
        inline fun config(key: EnumStringString) : EnumSpec<String, String> = config(key.value)
        inline fun config(key: EnumStringTile) : EnumSpec<String, TilePosition> = config(key.value)
        inline fun config(key: EnumStringStat) : EnumSpec<String, SkillType> = config(key.value)
        inline fun config(key: EnumStringNpc) : EnumSpec<String, NPCDefBase> = config(key.value)
        inline fun config(key: EnumStringObject) : EnumSpec<String, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumStringItem) : EnumSpec<String, ItemDefBase> = config(key.value)
        inline fun config(key: EnumStringSound) : EnumSpec<String, SoundApi> = config(key.value)
        inline fun config(key: EnumStringAnim) : EnumSpec<String, AnimationApi> = config(key.value)
        inline fun config(key: EnumStringGfx) : EnumSpec<String, GraphicsApi> = config(key.value)
        inline fun config(key: EnumStringEnum) : EnumSpec<String, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumStringParam) : EnumSpec<String, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumStringStruct) : EnumSpec<String, StructString> = config(key.value)
        inline fun config(key: EnumStringVarp) : EnumSpec<String, VarpString> = config(key.value)
        inline fun config(key: EnumStringVarbit) : EnumSpec<String, VarbitString> = config(key.value)
        inline fun config(key: EnumStringAggro) : EnumSpec<String, AggroString> = config(key.value)
        inline fun config(key: EnumStringTimer) : EnumSpec<String, TimerString> = config(key.value)
        inline fun config(key: EnumStringAttr) : EnumSpec<String, AttrString> = config(key.value)
        /**
         * Tile keys use the plugin API Position imported as TilePosition, so entries are not keyed
         * by the model Position that coord returns.
         */
        inline fun config(key: EnumTileBool) : EnumSpec<TilePosition, Boolean> = config(key.value)
        inline fun config(key: EnumTileInt) : EnumSpec<TilePosition, Int> = config(key.value)
        inline fun config(key: EnumTileDouble) : EnumSpec<TilePosition, Double> = config(key.value)
        inline fun config(key: EnumTileString) : EnumSpec<TilePosition, String> = config(key.value)
        inline fun config(key: EnumTileTile) : EnumSpec<TilePosition, TilePosition> = config(key.value)
        inline fun config(key: EnumTileStat) : EnumSpec<TilePosition, SkillType> = config(key.value)
        inline fun config(key: EnumTileNpc) : EnumSpec<TilePosition, NPCDefBase> = config(key.value)
        inline fun config(key: EnumTileObject) : EnumSpec<TilePosition, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumTileItem) : EnumSpec<TilePosition, ItemDefBase> = config(key.value)
        inline fun config(key: EnumTileSound) : EnumSpec<TilePosition, SoundApi> = config(key.value)
        inline fun config(key: EnumTileAnim) : EnumSpec<TilePosition, AnimationApi> = config(key.value)
        inline fun config(key: EnumTileGfx) : EnumSpec<TilePosition, GraphicsApi> = config(key.value)
        inline fun config(key: EnumTileEnum) : EnumSpec<TilePosition, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumTileParam) : EnumSpec<TilePosition, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumTileStruct) : EnumSpec<TilePosition, StructString> = config(key.value)
        inline fun config(key: EnumTileVarp) : EnumSpec<TilePosition, VarpString> = config(key.value)
        inline fun config(key: EnumTileVarbit) : EnumSpec<TilePosition, VarbitString> = config(key.value)
        inline fun config(key: EnumTileAggro) : EnumSpec<TilePosition, AggroString> = config(key.value)
        inline fun config(key: EnumTileTimer) : EnumSpec<TilePosition, TimerString> = config(key.value)
        inline fun config(key: EnumTileAttr) : EnumSpec<TilePosition, AttrString> = config(key.value)
        /**
         * Stat keys are typed as SkillType; the Stat part of the key's type name maps to SkillType
         * in both the key and value positions.
         */
        inline fun config(key: EnumStatBool) : EnumSpec<SkillType, Boolean> = config(key.value)
        inline fun config(key: EnumStatInt) : EnumSpec<SkillType, Int> = config(key.value)
        inline fun config(key: EnumStatDouble) : EnumSpec<SkillType, Double> = config(key.value)
        inline fun config(key: EnumStatString) : EnumSpec<SkillType, String> = config(key.value)
        inline fun config(key: EnumStatTile) : EnumSpec<SkillType, TilePosition> = config(key.value)
        inline fun config(key: EnumStatStat) : EnumSpec<SkillType, SkillType> = config(key.value)
        inline fun config(key: EnumStatNpc) : EnumSpec<SkillType, NPCDefBase> = config(key.value)
        inline fun config(key: EnumStatObject) : EnumSpec<SkillType, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumStatItem) : EnumSpec<SkillType, ItemDefBase> = config(key.value)
        inline fun config(key: EnumStatSound) : EnumSpec<SkillType, SoundApi> = config(key.value)
        inline fun config(key: EnumStatAnim) : EnumSpec<SkillType, AnimationApi> = config(key.value)
        inline fun config(key: EnumStatGfx) : EnumSpec<SkillType, GraphicsApi> = config(key.value)
        inline fun config(key: EnumStatEnum) : EnumSpec<SkillType, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumStatParam) : EnumSpec<SkillType, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumStatStruct) : EnumSpec<SkillType, StructString> = config(key.value)
        inline fun config(key: EnumStatVarp) : EnumSpec<SkillType, VarpString> = config(key.value)
        inline fun config(key: EnumStatVarbit) : EnumSpec<SkillType, VarbitString> = config(key.value)
        inline fun config(key: EnumStatAggro) : EnumSpec<SkillType, AggroString> = config(key.value)
        inline fun config(key: EnumStatTimer) : EnumSpec<SkillType, TimerString> = config(key.value)
        inline fun config(key: EnumStatAttr) : EnumSpec<SkillType, AttrString> = config(key.value)
        /**
         * Npc keys are typed as NPCDefBase, the same type that config_ceBq9ZI returns for a single
         * npc name.
         */
        inline fun config(key: EnumNpcBool) : EnumSpec<NPCDefBase, Boolean> = config(key.value)
        inline fun config(key: EnumNpcInt) : EnumSpec<NPCDefBase, Int> = config(key.value)
        inline fun config(key: EnumNpcDouble) : EnumSpec<NPCDefBase, Double> = config(key.value)
        inline fun config(key: EnumNpcString) : EnumSpec<NPCDefBase, String> = config(key.value)
        inline fun config(key: EnumNpcTile) : EnumSpec<NPCDefBase, TilePosition> = config(key.value)
        inline fun config(key: EnumNpcStat) : EnumSpec<NPCDefBase, SkillType> = config(key.value)
        inline fun config(key: EnumNpcNpc) : EnumSpec<NPCDefBase, NPCDefBase> = config(key.value)
        inline fun config(key: EnumNpcObject) : EnumSpec<NPCDefBase, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumNpcItem) : EnumSpec<NPCDefBase, ItemDefBase> = config(key.value)
        inline fun config(key: EnumNpcSound) : EnumSpec<NPCDefBase, SoundApi> = config(key.value)
        inline fun config(key: EnumNpcAnim) : EnumSpec<NPCDefBase, AnimationApi> = config(key.value)
        inline fun config(key: EnumNpcGfx) : EnumSpec<NPCDefBase, GraphicsApi> = config(key.value)
        inline fun config(key: EnumNpcEnum) : EnumSpec<NPCDefBase, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumNpcParam) : EnumSpec<NPCDefBase, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumNpcStruct) : EnumSpec<NPCDefBase, StructString> = config(key.value)
        inline fun config(key: EnumNpcVarp) : EnumSpec<NPCDefBase, VarpString> = config(key.value)
        inline fun config(key: EnumNpcVarbit) : EnumSpec<NPCDefBase, VarbitString> = config(key.value)
        inline fun config(key: EnumNpcAggro) : EnumSpec<NPCDefBase, AggroString> = config(key.value)
        inline fun config(key: EnumNpcTimer) : EnumSpec<NPCDefBase, TimerString> = config(key.value)
        inline fun config(key: EnumNpcAttr) : EnumSpec<NPCDefBase, AttrString> = config(key.value)
        /**
         * Object keys are typed as ObjectDefBase, matching config_BfbOTTE's return type.
         */
        inline fun config(key: EnumObjectBool) : EnumSpec<ObjectDefBase, Boolean> = config(key.value)
        inline fun config(key: EnumObjectInt) : EnumSpec<ObjectDefBase, Int> = config(key.value)
        inline fun config(key: EnumObjectDouble) : EnumSpec<ObjectDefBase, Double> = config(key.value)
        inline fun config(key: EnumObjectString) : EnumSpec<ObjectDefBase, String> = config(key.value)
        inline fun config(key: EnumObjectTile) : EnumSpec<ObjectDefBase, TilePosition> = config(key.value)
        inline fun config(key: EnumObjectStat) : EnumSpec<ObjectDefBase, SkillType> = config(key.value)
        inline fun config(key: EnumObjectNpc) : EnumSpec<ObjectDefBase, NPCDefBase> = config(key.value)
        inline fun config(key: EnumObjectObject) : EnumSpec<ObjectDefBase, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumObjectItem) : EnumSpec<ObjectDefBase, ItemDefBase> = config(key.value)
        inline fun config(key: EnumObjectSound) : EnumSpec<ObjectDefBase, SoundApi> = config(key.value)
        inline fun config(key: EnumObjectAnim) : EnumSpec<ObjectDefBase, AnimationApi> = config(key.value)
        inline fun config(key: EnumObjectGfx) : EnumSpec<ObjectDefBase, GraphicsApi> = config(key.value)
        inline fun config(key: EnumObjectEnum) : EnumSpec<ObjectDefBase, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumObjectParam) : EnumSpec<ObjectDefBase, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumObjectStruct) : EnumSpec<ObjectDefBase, StructString> = config(key.value)
        inline fun config(key: EnumObjectVarp) : EnumSpec<ObjectDefBase, VarpString> = config(key.value)
        inline fun config(key: EnumObjectVarbit) : EnumSpec<ObjectDefBase, VarbitString> = config(key.value)
        inline fun config(key: EnumObjectAggro) : EnumSpec<ObjectDefBase, AggroString> = config(key.value)
        inline fun config(key: EnumObjectTimer) : EnumSpec<ObjectDefBase, TimerString> = config(key.value)
        inline fun config(key: EnumObjectAttr) : EnumSpec<ObjectDefBase, AttrString> = config(key.value)
        /**
         * Item keys are typed as ItemDefBase, matching config_j9Lka88.
         */
        inline fun config(key: EnumItemBool) : EnumSpec<ItemDefBase, Boolean> = config(key.value)
        inline fun config(key: EnumItemInt) : EnumSpec<ItemDefBase, Int> = config(key.value)
        inline fun config(key: EnumItemDouble) : EnumSpec<ItemDefBase, Double> = config(key.value)
        inline fun config(key: EnumItemString) : EnumSpec<ItemDefBase, String> = config(key.value)
        inline fun config(key: EnumItemTile) : EnumSpec<ItemDefBase, TilePosition> = config(key.value)
        inline fun config(key: EnumItemStat) : EnumSpec<ItemDefBase, SkillType> = config(key.value)
        inline fun config(key: EnumItemNpc) : EnumSpec<ItemDefBase, NPCDefBase> = config(key.value)
        inline fun config(key: EnumItemObject) : EnumSpec<ItemDefBase, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumItemItem) : EnumSpec<ItemDefBase, ItemDefBase> = config(key.value)
        inline fun config(key: EnumItemSound) : EnumSpec<ItemDefBase, SoundApi> = config(key.value)
        inline fun config(key: EnumItemAnim) : EnumSpec<ItemDefBase, AnimationApi> = config(key.value)
        inline fun config(key: EnumItemGfx) : EnumSpec<ItemDefBase, GraphicsApi> = config(key.value)
        inline fun config(key: EnumItemEnum) : EnumSpec<ItemDefBase, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumItemParam) : EnumSpec<ItemDefBase, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumItemStruct) : EnumSpec<ItemDefBase, StructString> = config(key.value)
        inline fun config(key: EnumItemVarp) : EnumSpec<ItemDefBase, VarpString> = config(key.value)
        inline fun config(key: EnumItemVarbit) : EnumSpec<ItemDefBase, VarbitString> = config(key.value)
        inline fun config(key: EnumItemAggro) : EnumSpec<ItemDefBase, AggroString> = config(key.value)
        inline fun config(key: EnumItemTimer) : EnumSpec<ItemDefBase, TimerString> = config(key.value)
        inline fun config(key: EnumItemAttr) : EnumSpec<ItemDefBase, AttrString> = config(key.value)
        /**
         * Sound keys and values are typed as SoundApi.
         */
        inline fun config(key: EnumSoundBool) : EnumSpec<SoundApi, Boolean> = config(key.value)
        inline fun config(key: EnumSoundInt) : EnumSpec<SoundApi, Int> = config(key.value)
        inline fun config(key: EnumSoundDouble) : EnumSpec<SoundApi, Double> = config(key.value)
        inline fun config(key: EnumSoundString) : EnumSpec<SoundApi, String> = config(key.value)
        inline fun config(key: EnumSoundTile) : EnumSpec<SoundApi, TilePosition> = config(key.value)
        inline fun config(key: EnumSoundStat) : EnumSpec<SoundApi, SkillType> = config(key.value)
        inline fun config(key: EnumSoundNpc) : EnumSpec<SoundApi, NPCDefBase> = config(key.value)
        inline fun config(key: EnumSoundObject) : EnumSpec<SoundApi, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumSoundItem) : EnumSpec<SoundApi, ItemDefBase> = config(key.value)
        inline fun config(key: EnumSoundSound) : EnumSpec<SoundApi, SoundApi> = config(key.value)
        inline fun config(key: EnumSoundAnim) : EnumSpec<SoundApi, AnimationApi> = config(key.value)
        inline fun config(key: EnumSoundGfx) : EnumSpec<SoundApi, GraphicsApi> = config(key.value)
        inline fun config(key: EnumSoundEnum) : EnumSpec<SoundApi, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumSoundParam) : EnumSpec<SoundApi, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumSoundStruct) : EnumSpec<SoundApi, StructString> = config(key.value)
        inline fun config(key: EnumSoundVarp) : EnumSpec<SoundApi, VarpString> = config(key.value)
        inline fun config(key: EnumSoundVarbit) : EnumSpec<SoundApi, VarbitString> = config(key.value)
        inline fun config(key: EnumSoundAggro) : EnumSpec<SoundApi, AggroString> = config(key.value)
        inline fun config(key: EnumSoundTimer) : EnumSpec<SoundApi, TimerString> = config(key.value)
        inline fun config(key: EnumSoundAttr) : EnumSpec<SoundApi, AttrString> = config(key.value)
        /**
         * Anim keys are typed as AnimationApi, not as the AnimationSpec that config_mF2jYOg
         * returns for a single animation name.
         */
        inline fun config(key: EnumAnimBool) : EnumSpec<AnimationApi, Boolean> = config(key.value)
        inline fun config(key: EnumAnimInt) : EnumSpec<AnimationApi, Int> = config(key.value)
        inline fun config(key: EnumAnimDouble) : EnumSpec<AnimationApi, Double> = config(key.value)
        inline fun config(key: EnumAnimString) : EnumSpec<AnimationApi, String> = config(key.value)
        inline fun config(key: EnumAnimTile) : EnumSpec<AnimationApi, TilePosition> = config(key.value)
        inline fun config(key: EnumAnimStat) : EnumSpec<AnimationApi, SkillType> = config(key.value)
        inline fun config(key: EnumAnimNpc) : EnumSpec<AnimationApi, NPCDefBase> = config(key.value)
        inline fun config(key: EnumAnimObject) : EnumSpec<AnimationApi, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumAnimItem) : EnumSpec<AnimationApi, ItemDefBase> = config(key.value)
        inline fun config(key: EnumAnimSound) : EnumSpec<AnimationApi, SoundApi> = config(key.value)
        inline fun config(key: EnumAnimAnim) : EnumSpec<AnimationApi, AnimationApi> = config(key.value)
        inline fun config(key: EnumAnimGfx) : EnumSpec<AnimationApi, GraphicsApi> = config(key.value)
        inline fun config(key: EnumAnimEnum) : EnumSpec<AnimationApi, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumAnimParam) : EnumSpec<AnimationApi, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumAnimStruct) : EnumSpec<AnimationApi, StructString> = config(key.value)
        inline fun config(key: EnumAnimVarp) : EnumSpec<AnimationApi, VarpString> = config(key.value)
        inline fun config(key: EnumAnimVarbit) : EnumSpec<AnimationApi, VarbitString> = config(key.value)
        inline fun config(key: EnumAnimAggro) : EnumSpec<AnimationApi, AggroString> = config(key.value)
        inline fun config(key: EnumAnimTimer) : EnumSpec<AnimationApi, TimerString> = config(key.value)
        inline fun config(key: EnumAnimAttr) : EnumSpec<AnimationApi, AttrString> = config(key.value)
        /**
         * Gfx keys are typed as GraphicsApi, not as the GraphicSpec returned by config_nXPTLNc.
         */
        inline fun config(key: EnumGfxBool) : EnumSpec<GraphicsApi, Boolean> = config(key.value)
        inline fun config(key: EnumGfxInt) : EnumSpec<GraphicsApi, Int> = config(key.value)
        inline fun config(key: EnumGfxDouble) : EnumSpec<GraphicsApi, Double> = config(key.value)
        inline fun config(key: EnumGfxString) : EnumSpec<GraphicsApi, String> = config(key.value)
        inline fun config(key: EnumGfxTile) : EnumSpec<GraphicsApi, TilePosition> = config(key.value)
        inline fun config(key: EnumGfxStat) : EnumSpec<GraphicsApi, SkillType> = config(key.value)
        inline fun config(key: EnumGfxNpc) : EnumSpec<GraphicsApi, NPCDefBase> = config(key.value)
        inline fun config(key: EnumGfxObject) : EnumSpec<GraphicsApi, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumGfxItem) : EnumSpec<GraphicsApi, ItemDefBase> = config(key.value)
        inline fun config(key: EnumGfxSound) : EnumSpec<GraphicsApi, SoundApi> = config(key.value)
        inline fun config(key: EnumGfxAnim) : EnumSpec<GraphicsApi, AnimationApi> = config(key.value)
        inline fun config(key: EnumGfxGfx) : EnumSpec<GraphicsApi, GraphicsApi> = config(key.value)
        inline fun config(key: EnumGfxEnum) : EnumSpec<GraphicsApi, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumGfxParam) : EnumSpec<GraphicsApi, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumGfxStruct) : EnumSpec<GraphicsApi, StructString> = config(key.value)
        inline fun config(key: EnumGfxVarp) : EnumSpec<GraphicsApi, VarpString> = config(key.value)
        inline fun config(key: EnumGfxVarbit) : EnumSpec<GraphicsApi, VarbitString> = config(key.value)
        inline fun config(key: EnumGfxAggro) : EnumSpec<GraphicsApi, AggroString> = config(key.value)
        inline fun config(key: EnumGfxTimer) : EnumSpec<GraphicsApi, TimerString> = config(key.value)
        inline fun config(key: EnumGfxAttr) : EnumSpec<GraphicsApi, AttrString> = config(key.value)
        /**
         * Enum keys and values are typed as EnumTypeBase, the same base type accepted by the
         * generic overload above.
         */
        inline fun config(key: EnumEnumBool) : EnumSpec<EnumTypeBase, Boolean> = config(key.value)
        inline fun config(key: EnumEnumInt) : EnumSpec<EnumTypeBase, Int> = config(key.value)
        inline fun config(key: EnumEnumDouble) : EnumSpec<EnumTypeBase, Double> = config(key.value)
        inline fun config(key: EnumEnumString) : EnumSpec<EnumTypeBase, String> = config(key.value)
        inline fun config(key: EnumEnumTile) : EnumSpec<EnumTypeBase, TilePosition> = config(key.value)
        inline fun config(key: EnumEnumStat) : EnumSpec<EnumTypeBase, SkillType> = config(key.value)
        inline fun config(key: EnumEnumNpc) : EnumSpec<EnumTypeBase, NPCDefBase> = config(key.value)
        inline fun config(key: EnumEnumObject) : EnumSpec<EnumTypeBase, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumEnumItem) : EnumSpec<EnumTypeBase, ItemDefBase> = config(key.value)
        inline fun config(key: EnumEnumSound) : EnumSpec<EnumTypeBase, SoundApi> = config(key.value)
        inline fun config(key: EnumEnumAnim) : EnumSpec<EnumTypeBase, AnimationApi> = config(key.value)
        inline fun config(key: EnumEnumGfx) : EnumSpec<EnumTypeBase, GraphicsApi> = config(key.value)
        inline fun config(key: EnumEnumEnum) : EnumSpec<EnumTypeBase, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumEnumParam) : EnumSpec<EnumTypeBase, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumEnumStruct) : EnumSpec<EnumTypeBase, StructString> = config(key.value)
        inline fun config(key: EnumEnumVarp) : EnumSpec<EnumTypeBase, VarpString> = config(key.value)
        inline fun config(key: EnumEnumVarbit) : EnumSpec<EnumTypeBase, VarbitString> = config(key.value)
        inline fun config(key: EnumEnumAggro) : EnumSpec<EnumTypeBase, AggroString> = config(key.value)
        inline fun config(key: EnumEnumTimer) : EnumSpec<EnumTypeBase, TimerString> = config(key.value)
        inline fun config(key: EnumEnumAttr) : EnumSpec<EnumTypeBase, AttrString> = config(key.value)
        /**
         * Param keys and values are typed as ParamTypeBase.
         */
        inline fun config(key: EnumParamBool) : EnumSpec<ParamTypeBase, Boolean> = config(key.value)
        inline fun config(key: EnumParamInt) : EnumSpec<ParamTypeBase, Int> = config(key.value)
        inline fun config(key: EnumParamDouble) : EnumSpec<ParamTypeBase, Double> = config(key.value)
        inline fun config(key: EnumParamString) : EnumSpec<ParamTypeBase, String> = config(key.value)
        inline fun config(key: EnumParamTile) : EnumSpec<ParamTypeBase, TilePosition> = config(key.value)
        inline fun config(key: EnumParamStat) : EnumSpec<ParamTypeBase, SkillType> = config(key.value)
        inline fun config(key: EnumParamNpc) : EnumSpec<ParamTypeBase, NPCDefBase> = config(key.value)
        inline fun config(key: EnumParamObject) : EnumSpec<ParamTypeBase, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumParamItem) : EnumSpec<ParamTypeBase, ItemDefBase> = config(key.value)
        inline fun config(key: EnumParamSound) : EnumSpec<ParamTypeBase, SoundApi> = config(key.value)
        inline fun config(key: EnumParamAnim) : EnumSpec<ParamTypeBase, AnimationApi> = config(key.value)
        inline fun config(key: EnumParamGfx) : EnumSpec<ParamTypeBase, GraphicsApi> = config(key.value)
        inline fun config(key: EnumParamEnum) : EnumSpec<ParamTypeBase, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumParamParam) : EnumSpec<ParamTypeBase, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumParamStruct) : EnumSpec<ParamTypeBase, StructString> = config(key.value)
        inline fun config(key: EnumParamVarp) : EnumSpec<ParamTypeBase, VarpString> = config(key.value)
        inline fun config(key: EnumParamVarbit) : EnumSpec<ParamTypeBase, VarbitString> = config(key.value)
        inline fun config(key: EnumParamAggro) : EnumSpec<ParamTypeBase, AggroString> = config(key.value)
        inline fun config(key: EnumParamTimer) : EnumSpec<ParamTypeBase, TimerString> = config(key.value)
        inline fun config(key: EnumParamAttr) : EnumSpec<ParamTypeBase, AttrString> = config(key.value)
        /**
         * Struct keys and values are typed as StructString, the name type, not the StructSpecGame
         * that config_C4wV_Yw returns.
         */
        inline fun config(key: EnumStructBool) : EnumSpec<StructString, Boolean> = config(key.value)
        inline fun config(key: EnumStructInt) : EnumSpec<StructString, Int> = config(key.value)
        inline fun config(key: EnumStructDouble) : EnumSpec<StructString, Double> = config(key.value)
        inline fun config(key: EnumStructString) : EnumSpec<StructString, String> = config(key.value)
        inline fun config(key: EnumStructTile) : EnumSpec<StructString, TilePosition> = config(key.value)
        inline fun config(key: EnumStructStat) : EnumSpec<StructString, SkillType> = config(key.value)
        inline fun config(key: EnumStructNpc) : EnumSpec<StructString, NPCDefBase> = config(key.value)
        inline fun config(key: EnumStructObject) : EnumSpec<StructString, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumStructItem) : EnumSpec<StructString, ItemDefBase> = config(key.value)
        inline fun config(key: EnumStructSound) : EnumSpec<StructString, SoundApi> = config(key.value)
        inline fun config(key: EnumStructAnim) : EnumSpec<StructString, AnimationApi> = config(key.value)
        inline fun config(key: EnumStructGfx) : EnumSpec<StructString, GraphicsApi> = config(key.value)
        inline fun config(key: EnumStructEnum) : EnumSpec<StructString, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumStructParam) : EnumSpec<StructString, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumStructStruct) : EnumSpec<StructString, StructString> = config(key.value)
        inline fun config(key: EnumStructVarp) : EnumSpec<StructString, VarpString> = config(key.value)
        inline fun config(key: EnumStructVarbit) : EnumSpec<StructString, VarbitString> = config(key.value)
        inline fun config(key: EnumStructAggro) : EnumSpec<StructString, AggroString> = config(key.value)
        inline fun config(key: EnumStructTimer) : EnumSpec<StructString, TimerString> = config(key.value)
        inline fun config(key: EnumStructAttr) : EnumSpec<StructString, AttrString> = config(key.value)
        /**
         * Varp keys and values are typed as VarpString.
         */
        inline fun config(key: EnumVarpBool) : EnumSpec<VarpString, Boolean> = config(key.value)
        inline fun config(key: EnumVarpInt) : EnumSpec<VarpString, Int> = config(key.value)
        inline fun config(key: EnumVarpDouble) : EnumSpec<VarpString, Double> = config(key.value)
        inline fun config(key: EnumVarpString) : EnumSpec<VarpString, String> = config(key.value)
        inline fun config(key: EnumVarpTile) : EnumSpec<VarpString, TilePosition> = config(key.value)
        inline fun config(key: EnumVarpStat) : EnumSpec<VarpString, SkillType> = config(key.value)
        inline fun config(key: EnumVarpNpc) : EnumSpec<VarpString, NPCDefBase> = config(key.value)
        inline fun config(key: EnumVarpObject) : EnumSpec<VarpString, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumVarpItem) : EnumSpec<VarpString, ItemDefBase> = config(key.value)
        inline fun config(key: EnumVarpSound) : EnumSpec<VarpString, SoundApi> = config(key.value)
        inline fun config(key: EnumVarpAnim) : EnumSpec<VarpString, AnimationApi> = config(key.value)
        inline fun config(key: EnumVarpGfx) : EnumSpec<VarpString, GraphicsApi> = config(key.value)
        inline fun config(key: EnumVarpEnum) : EnumSpec<VarpString, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumVarpParam) : EnumSpec<VarpString, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumVarpStruct) : EnumSpec<VarpString, StructString> = config(key.value)
        inline fun config(key: EnumVarpVarp) : EnumSpec<VarpString, VarpString> = config(key.value)
        inline fun config(key: EnumVarpVarbit) : EnumSpec<VarpString, VarbitString> = config(key.value)
        inline fun config(key: EnumVarpAggro) : EnumSpec<VarpString, AggroString> = config(key.value)
        inline fun config(key: EnumVarpTimer) : EnumSpec<VarpString, TimerString> = config(key.value)
        inline fun config(key: EnumVarpAttr) : EnumSpec<VarpString, AttrString> = config(key.value)
        /**
         * Varbit keys and values are typed as VarbitString.
         */
        inline fun config(key: EnumVarbitBool) : EnumSpec<VarbitString, Boolean> = config(key.value)
        inline fun config(key: EnumVarbitInt) : EnumSpec<VarbitString, Int> = config(key.value)
        inline fun config(key: EnumVarbitDouble) : EnumSpec<VarbitString, Double> = config(key.value)
        inline fun config(key: EnumVarbitString) : EnumSpec<VarbitString, String> = config(key.value)
        inline fun config(key: EnumVarbitTile) : EnumSpec<VarbitString, TilePosition> = config(key.value)
        inline fun config(key: EnumVarbitStat) : EnumSpec<VarbitString, SkillType> = config(key.value)
        inline fun config(key: EnumVarbitNpc) : EnumSpec<VarbitString, NPCDefBase> = config(key.value)
        inline fun config(key: EnumVarbitObject) : EnumSpec<VarbitString, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumVarbitItem) : EnumSpec<VarbitString, ItemDefBase> = config(key.value)
        inline fun config(key: EnumVarbitSound) : EnumSpec<VarbitString, SoundApi> = config(key.value)
        inline fun config(key: EnumVarbitAnim) : EnumSpec<VarbitString, AnimationApi> = config(key.value)
        inline fun config(key: EnumVarbitGfx) : EnumSpec<VarbitString, GraphicsApi> = config(key.value)
        inline fun config(key: EnumVarbitEnum) : EnumSpec<VarbitString, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumVarbitParam) : EnumSpec<VarbitString, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumVarbitStruct) : EnumSpec<VarbitString, StructString> = config(key.value)
        inline fun config(key: EnumVarbitVarp) : EnumSpec<VarbitString, VarpString> = config(key.value)
        inline fun config(key: EnumVarbitVarbit) : EnumSpec<VarbitString, VarbitString> = config(key.value)
        inline fun config(key: EnumVarbitAggro) : EnumSpec<VarbitString, AggroString> = config(key.value)
        inline fun config(key: EnumVarbitTimer) : EnumSpec<VarbitString, TimerString> = config(key.value)
        inline fun config(key: EnumVarbitAttr) : EnumSpec<VarbitString, AttrString> = config(key.value)
        /**
         * Aggro keys and values are typed as AggroString, the same name type that
         * aggressionPlayer, aggressionNpc and aggressionBoth take.
         */
        inline fun config(key: EnumAggroBool) : EnumSpec<AggroString, Boolean> = config(key.value)
        inline fun config(key: EnumAggroInt) : EnumSpec<AggroString, Int> = config(key.value)
        inline fun config(key: EnumAggroDouble) : EnumSpec<AggroString, Double> = config(key.value)
        inline fun config(key: EnumAggroString) : EnumSpec<AggroString, String> = config(key.value)
        inline fun config(key: EnumAggroTile) : EnumSpec<AggroString, TilePosition> = config(key.value)
        inline fun config(key: EnumAggroStat) : EnumSpec<AggroString, SkillType> = config(key.value)
        inline fun config(key: EnumAggroNpc) : EnumSpec<AggroString, NPCDefBase> = config(key.value)
        inline fun config(key: EnumAggroObject) : EnumSpec<AggroString, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumAggroItem) : EnumSpec<AggroString, ItemDefBase> = config(key.value)
        inline fun config(key: EnumAggroSound) : EnumSpec<AggroString, SoundApi> = config(key.value)
        inline fun config(key: EnumAggroAnim) : EnumSpec<AggroString, AnimationApi> = config(key.value)
        inline fun config(key: EnumAggroGfx) : EnumSpec<AggroString, GraphicsApi> = config(key.value)
        inline fun config(key: EnumAggroEnum) : EnumSpec<AggroString, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumAggroParam) : EnumSpec<AggroString, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumAggroStruct) : EnumSpec<AggroString, StructString> = config(key.value)
        inline fun config(key: EnumAggroVarp) : EnumSpec<AggroString, VarpString> = config(key.value)
        inline fun config(key: EnumAggroVarbit) : EnumSpec<AggroString, VarbitString> = config(key.value)
        inline fun config(key: EnumAggroAggro) : EnumSpec<AggroString, AggroString> = config(key.value)
        inline fun config(key: EnumAggroTimer) : EnumSpec<AggroString, TimerString> = config(key.value)
        inline fun config(key: EnumAggroAttr) : EnumSpec<AggroString, AttrString> = config(key.value)
        /**
         * Timer keys and values are typed as TimerString, the same name type the timer
         * registration methods take.
         */
        inline fun config(key: EnumTimerBool) : EnumSpec<TimerString, Boolean> = config(key.value)
        inline fun config(key: EnumTimerInt) : EnumSpec<TimerString, Int> = config(key.value)
        inline fun config(key: EnumTimerDouble) : EnumSpec<TimerString, Double> = config(key.value)
        inline fun config(key: EnumTimerString) : EnumSpec<TimerString, String> = config(key.value)
        inline fun config(key: EnumTimerTile) : EnumSpec<TimerString, TilePosition> = config(key.value)
        inline fun config(key: EnumTimerStat) : EnumSpec<TimerString, SkillType> = config(key.value)
        inline fun config(key: EnumTimerNpc) : EnumSpec<TimerString, NPCDefBase> = config(key.value)
        inline fun config(key: EnumTimerObject) : EnumSpec<TimerString, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumTimerItem) : EnumSpec<TimerString, ItemDefBase> = config(key.value)
        inline fun config(key: EnumTimerSound) : EnumSpec<TimerString, SoundApi> = config(key.value)
        inline fun config(key: EnumTimerAnim) : EnumSpec<TimerString, AnimationApi> = config(key.value)
        inline fun config(key: EnumTimerGfx) : EnumSpec<TimerString, GraphicsApi> = config(key.value)
        inline fun config(key: EnumTimerEnum) : EnumSpec<TimerString, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumTimerParam) : EnumSpec<TimerString, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumTimerStruct) : EnumSpec<TimerString, StructString> = config(key.value)
        inline fun config(key: EnumTimerVarp) : EnumSpec<TimerString, VarpString> = config(key.value)
        inline fun config(key: EnumTimerVarbit) : EnumSpec<TimerString, VarbitString> = config(key.value)
        inline fun config(key: EnumTimerAggro) : EnumSpec<TimerString, AggroString> = config(key.value)
        inline fun config(key: EnumTimerTimer) : EnumSpec<TimerString, TimerString> = config(key.value)
        inline fun config(key: EnumTimerAttr) : EnumSpec<TimerString, AttrString> = config(key.value)
        /**
         * Attr keys and values are typed as AttrString, the same name type that the
         * attribute-based variable hooks take.
         */
        inline fun config(key: EnumAttrBool) : EnumSpec<AttrString, Boolean> = config(key.value)
        inline fun config(key: EnumAttrInt) : EnumSpec<AttrString, Int> = config(key.value)
        inline fun config(key: EnumAttrDouble) : EnumSpec<AttrString, Double> = config(key.value)
        inline fun config(key: EnumAttrString) : EnumSpec<AttrString, String> = config(key.value)
        inline fun config(key: EnumAttrTile) : EnumSpec<AttrString, TilePosition> = config(key.value)
        inline fun config(key: EnumAttrStat) : EnumSpec<AttrString, SkillType> = config(key.value)
        inline fun config(key: EnumAttrNpc) : EnumSpec<AttrString, NPCDefBase> = config(key.value)
        inline fun config(key: EnumAttrObject) : EnumSpec<AttrString, ObjectDefBase> = config(key.value)
        inline fun config(key: EnumAttrItem) : EnumSpec<AttrString, ItemDefBase> = config(key.value)
        inline fun config(key: EnumAttrSound) : EnumSpec<AttrString, SoundApi> = config(key.value)
        inline fun config(key: EnumAttrAnim) : EnumSpec<AttrString, AnimationApi> = config(key.value)
        inline fun config(key: EnumAttrGfx) : EnumSpec<AttrString, GraphicsApi> = config(key.value)
        inline fun config(key: EnumAttrEnum) : EnumSpec<AttrString, EnumTypeBase> = config(key.value)
        inline fun config(key: EnumAttrParam) : EnumSpec<AttrString, ParamTypeBase> = config(key.value)
        inline fun config(key: EnumAttrStruct) : EnumSpec<AttrString, StructString> = config(key.value)
        inline fun config(key: EnumAttrVarp) : EnumSpec<AttrString, VarpString> = config(key.value)
        inline fun config(key: EnumAttrVarbit) : EnumSpec<AttrString, VarbitString> = config(key.value)
        inline fun config(key: EnumAttrAggro) : EnumSpec<AttrString, AggroString> = config(key.value)
        inline fun config(key: EnumAttrTimer) : EnumSpec<AttrString, TimerString> = config(key.value)
        inline fun config(key: EnumAttrAttr) : EnumSpec<AttrString, AttrString> = config(key.value)
    }
}
