/*
 * Wraps a server-side player model so that plugin code can use it: each property and method
 * forwards to the backing player, usually through a new wrapper object such as InventoryApi,
 * PlayerCombat, Skill or DialogueApi. Interface, varp, varbit and jingle names are turned into
 * numeric ids through lazily loaded TOML groupings in the companion object. Most lookups throw
 * when a name is unknown, but ifbuilder(String) returns null. Inline helpers reach the backing
 * object through backingAccessible or @PublishedApi members. Item ownership checks add up counts
 * across inventory, equipment and bank.
 */
package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.data.impl.items.weapon_types_new.BasType
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.data.toml.spec.JingleSpec
import org.syrenor.data.toml.spec.VarbitSpec
import org.syrenor.data.toml.spec.VarpSpec
import org.syrenor.game.mob.LongQueueBehavior
import org.syrenor.game.mob.player.DialogueAnimation
import org.syrenor.game.mob.player.Gender
import org.syrenor.game.mob.player.SkillDialogueType
import org.syrenor.game.mob.player.TopLevelPosition
import org.syrenor.game.mob.player.player_setup_task
import org.syrenor.model.entity.player.GameMode
import org.syrenor.model.item.Item
import org.syrenor.model.map.Position
import org.syrenor.net.message.Message
import org.syrenor.plugin.api.container.BankApi
import org.syrenor.plugin.api.container.ContainerApi
import org.syrenor.plugin.api.container.EquipmentApi
import org.syrenor.plugin.api.container.InventoryApi
import org.syrenor.plugin.api.container.toApi
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.MobCombat
import org.syrenor.plugin.api.entity.mob.combat.PlayerCombat
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.appearance.IdentityKitSlot
import org.syrenor.plugin.api.entity.mob.player.dialogue.DialogueApi
import org.syrenor.plugin.api.entity.mob.player.dialogue.DialogueOptionApi
import org.syrenor.plugin.api.entity.mob.player.dialogue.PDialogueOperationApi
import org.syrenor.utility.RSClock
import org.syrenor.utility.constants.ItemTypeString

/**
 * Holds no state except backing. The container, combat and skill getters build a new wrapper on
 * every read, so two reads of inventory are equal in content but are not the same object.
 */
@Suppress("unused")
class Player(internal override val backing:org.syrenor.model.entity.player.Player):MobApi(backing){
    override val combat: MobCombat
        get() = PlayerCombat(backing.combat)
    override val combatLevel: Int get() {
        return backing.combatLevel
    }

    val inventory: InventoryApi
        get() = InventoryApi(backing.inventory)
    val equipment: EquipmentApi
        get() = EquipmentApi(backing.equipment)
    /**
     * The setter refreshes appearance after every assignment, even when the value is unchanged, so
     * the new override shows at once.
     */
    var equipmentOverride: String?
        get() = backing.equipmentOverride
        set(value) { backing.equipmentOverride = value; backing.updateAppearance() }

    val bank: BankApi
        get() = BankApi(backing.bank)
    /**
     * Builds one Skill per SkillType constant, in enum declaration order, through get(SkillType).
     */
    val stats: List<Skill>
        get() = SkillType.values().map { get(it) }
    val id: Long
        get() = backing.id
    val index: Int
        get() = backing.index
    val name: String
        get() = backing.name
    val mode: GameMode
        get() = backing.mode
    val gender: Gender
        get() = backing.gender
    val skulled: Boolean
        get() = backing.skulled
    // Exposes the backing player to the inline functions below.
    @PublishedApi
    internal val backingAccessible: org.syrenor.model.entity.player.Player
        get() = backing

    fun konar(npc: Npc):Boolean{
        return backingAccessible.konar(npc.backingAccessible)
    }
    fun task(npc: Npc):Boolean{
        return backingAccessible.task(npc.backingAccessible)
    }

    val barbTraining:Boolean
        get() = backing.barbTraining

    /**
     * The block is noinline because it is handed to the backing queue to run later rather than
     * called here. The four queue helpers differ only in which backing queue receives it, and
     * label and delay default to null and 0.
     */
    inline fun weakQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
            backingAccessible.weakQueue(label = label, delay = delay, block = block)
    }

    inline fun normalQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
        backingAccessible.normalQueue(label = label, delay = delay, block = block)
    }

    inline fun strongQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
        backingAccessible.strongQueue(label = label, delay = delay, block = block)
    }

    inline fun softQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
        backingAccessible.softQueue(label = label, delay = delay, block = block)
    }

    /**
     * Unlike the other queue helpers, this one is not inline and has no default for behavior.
     */
    fun longQueue(label:String? = null, delay:Int = 0, behavior:LongQueueBehavior, block:()->Unit) {
        backingAccessible.longQueue(label=label, delay = delay, behavior = behavior, block=block)
    }

    fun isTopVisible(top:TopLevelPosition):Boolean{
        return top in backing.interfaces.tops
    }
    /**
     * An unknown interface name throws IllegalStateException instead of returning false.
     */
    fun isIfVisible(id:String):Boolean{
        return backing.interfaces.isOpen((ui[id] ?: error("No interface $id")).id)
    }

    fun prayerActive(api:PrayerApi):Boolean = api.backing in backing.prayers
    /**
     * Turning a prayer on adds its backing value to backing.prayers, and turning it off removes
     * it; the set operator below routes player[prayer] = x here.
     */
    fun setPrayer(api:PrayerApi,on:Boolean) {
        if (on) backing.prayers += api.backing else backing.prayers -= api.backing
    }
    operator fun get(api:PrayerApi):Boolean{
        return prayerActive(api)
    }
    operator fun set(api:PrayerApi,set:Boolean){
        setPrayer(api,set)
    }
    /**
     * getOrPut stores a new RSClock the first time an id is asked for, so later calls with the
     * same id share that clock.
     */
    fun getClock(id:String):RSClock{
        return backing.playerClockList.getOrPut(id) { RSClock() }
    }
    fun runetime(id:String):Runetime = Runetime(getClock(id))
    /**
     * These Value accessors pass straight to the string overloads of getVarp, setVarp, getVarbit
     * and setVarbit, so unknown names throw there.
     */
    fun getVarpValue(id:String):Int{
        return getVarp(id)
    }
    fun setVarpValue(id:String,value:Int):Int{
        return setVarp(id, value)
    }
    fun getVarbitValue(id:String):Int{
        return getVarbit(id)
    }
    fun setVarbitValue(id:String,value:Int):Int{
        return setVarbit(id, value)
    }
    fun getInterface(id:String):InterfacePacketBuilder?{
        return ifbuilder(id)
    }
    operator fun get(inter:InterfaceSpec):InterfacePacketBuilder?{
        return ifbuilder(inter)
    }
    /**
     * Returns null for an unknown name, whereas isIfVisible and openTop throw. The spec overload
     * always builds a new builder.
     */
    fun ifbuilder(id:String):InterfacePacketBuilder? = ui[id]?.let { ifbuilder(it) }
    fun ifbuilder(spec:InterfaceSpec):InterfacePacketBuilder? = InterfacePacketBuilder(spec, this)
    /**
     * The block is crossinline because it runs inside the lambda given to player_setup_task, not
     * directly in this body.
     */
    inline fun setupTask(crossinline block:()->Unit){
        player_setup_task {
            block.invoke()
        }
    }

    fun openTop(top:TopLevelPosition, id:String){
        backing.interfaces.openTop(top, (ui[id] ?: error("No interface $id")).id)
    }
    /**
     * Opens the interface as the main modal with color and trans left at their default of -1.
     */
    inline fun openModal(id:String){
        openMainModal(id)
    }
    fun openMainModal(id:String,color:Int = -1, trans:Int = -1){
        backing.interfaces.openModal((ui[id] ?: error("No interface $id")).id, color, trans)
    }
    fun closeTop(top:TopLevelPosition){
        backing.interfaces.closeTop(top)
    }
    inline fun closeModal(){
        backingAccessible.interfaces.closeModal()
    }
    inline fun messageGame(message:String){
        backingAccessible.sendMessage(message)
    }
    inline fun spamGame(message:String){
        backingAccessible.sendFilterableMessage(message)
    }
    /**
     * Both parameters default to null, so calling transmog() with no arguments clears the NPC
     * transform and the bas together before appearance is refreshed.
     */
    fun transmog(npc:String? = null,bas:BasType? = null){
        backing.transmog = npc
        backing.bas = bas
        backing.updateAppearance()
    }

    fun bas(bas:BasType){
        backing.bas = bas
        backing.updateAppearance()
    }
    /**
     * Clears only bas and leaves any transmog in place.
     */
    inline fun resetBas(){
        backingAccessible.bas = null
        backingAccessible.updateAppearance()
    }
    fun playSound(id:Int,delay:Int = 0,repetitions:Int = 1){
        backing.playSound(id, delay, repetitions)
    }
    fun playJingle(id:String) = jingle(id)
    fun jingle(id:String) {
        // Resolves the jingle name to its numeric id and throws if the name is not in the jingles
        // grouping.
        backing.playJingle((jingles[id] ?: error("No jingle $id")).id)
    }

    /**
     * camMove and camLook differ only in the mode string, "move" or "look", passed to
     * backing.camera.
     */
    fun camMove(position:Position,height:Int,speed:Int,acceleration:Int){
        backing.camera("move", position, height, speed, acceleration)
    }
    fun camLook(position:Position,height:Int,speed:Int,acceleration:Int){
        backing.camera("look", position, height, speed, acceleration)
    }
    inline fun camReset(){
        backingAccessible.camReset()
    }
    /**
     * Sends the enum ordinal, so reordering the CamShakeType constants changes the value the
     * backing player receives.
     */
    fun camShake(type:CamShakeType,shakeIntensity:Int, movementIntensity:Int, speed:Int){
        backing.camShake(type.ordinal, shakeIntensity, movementIntensity, speed)
    }
    fun lookTowards(direction:Int){
        backing.lookTowards(direction)
    }
    inline fun <E:EntityApi<*,*>>interact(target:E,distance:Int = 0,face:Boolean = false,noinline runnable:((Player,E)->Unit)? = null){
        entityInteract(target,distance,face,runnable)
    }
    @PublishedApi
    internal fun <E:EntityApi<*,*>>entityInteract(target:E,distance:Int,face:Boolean,runnable:((Player,E)->Unit)?) =
        interactSpecific(target,distance,face,runnable)
    fun minimapToggle(hide:Boolean){
        backing.minimapToggle(hide)
    }

    fun fadeOut(){
        backing.fade("out")
    }
    inline fun fadeIn(){
        backingAccessible.fade("in")
    }
    inline fun fadeClear(){
        backingAccessible.fade("clear")
    }
    fun opNpc(option:String){
        backing.opNpc(option)
    }
    /**
     * Uses the enum constant's name as the option string.
     */
    inline fun opNpc(option:InteractionOrder){
        opNpc(option.name)
    }
    fun opObj(option:String){
        backing.opObj(option)
    }
    inline fun opObj(option:InteractionOrder){
        opObj(option.name)
    }
    /**
     * Runs block at once with a new DialogueApi over the backing player.
     */
    inline fun dialogue(noinline block:(DialogueApi)->Unit):Unit=block(DialogueApi(backingAccessible))
    fun dialogue(npc:Npc,block:(DialogueApi)->Unit)=dialogue(block)
    fun chatPlayer(message:String,animation:DialogueAnimation=DialogueAnimation.HAPPY):Unit=DialogueApi(backing).player(message,animation)
    fun chatPlayer(message:String,animation:String) {
        DialogueApi(backing).player(message,animation)
    }
    fun chatNpc(npc:Npc,message:String,animation:DialogueAnimation=DialogueAnimation.HAPPY):Unit=DialogueApi(backing).npc(npc,message,animation)
    fun chatNpc(npc:Npc,message:String,animation:String){
        DialogueApi(backing).npc(npc,message,animation)
    }


    /**
     * runnable, if given, runs after the NPC line's call returns.
     */
    fun chatNpc(npc:String,message:String,animation:DialogueAnimation=DialogueAnimation.HAPPY,runnable: Runnable? = null):Unit {
        DialogueApi(backing).npc(npc,message,animation)
        runnable?.run()
    }
    fun chatNpc(npc:String,message:String,animation:String){
        DialogueApi(backing).npc(npc,message,animation)
    }
    fun itemDialogue(item:ItemTypeString, message:String) {
        DialogueApi(backing).itemSingle(item,message)
    }
    fun itemDialogue(itemFirst:ItemTypeString,itemSecond:ItemTypeString, message:String){
        DialogueApi(backing).itemDouble(itemFirst,itemSecond,message)
    }
    fun mesbox(message:String,print:Boolean = false) {
        DialogueApi(backing).mesbox(message,print)
    }
    fun mesbox_np(message:String,print:Boolean = false){
        DialogueApi(backing).mesbox_np(message,print)
    }
    /**
     * Converts the model Item to its API form before asking DialogueApi.
     */
    fun confirm_destroy(title:String, message:String, item:Item):Boolean{
        return DialogueApi(backing).confirm_destroy(title,message,item.toApi())
    }
    fun confirm_destroy(title:String,message:String,item:ItemTypeString,amount:Int = 1):Boolean{
        return DialogueApi(backing).confirm_destroy(title,message,item,amount)
    }
    fun multi(message:String,block:DialogueApi.DialogueOptionsBuilder.()->Unit):Unit=DialogueApi(backing).options(message,block)
    fun multi(vararg choices:String):DialogueOptionApi=DialogueApi(backing).options(*choices)
    fun multiTitled(message:String,vararg choices:String):DialogueOptionApi{
        return DialogueApi(backing).optionsTitle(message,*choices)
    }
    fun menu(title:String,blockChat:Boolean = false,vararg choices:String):Int{
        return DialogueApi(backing).menu(title,blockChat,*choices)
    }
    /**
     * This overload exists because, with a vararg after the defaulted blockChat, a positional call
     * like menu("t", "a", "b") would try to bind "a" to blockChat.
     */
    fun menu(title:String,vararg choices:String):Int{
        return menu(title,false,*choices)
    }
    fun menu(title:String,blockChat:Boolean = false,block:DialogueApi.DialogueOptionsBuilder.()->Unit):Unit=DialogueApi(backing).menu(title,blockChat,block)
    fun inputInteger(message:String?= null,operation: PDialogueOperationApi):Int= DialogueApi(backing).inputInteger(message,operation)
    fun inputText(message:String?= null,operation: PDialogueOperationApi):String {
        return DialogueApi(backing).inputText(message,operation)
    }
    fun inputName(message:String?= null,operation: PDialogueOperationApi):String=DialogueApi(backing).inputName(message,operation)
    /**
     * action is crossinline because it is called inside the builder lambda given to skill, not in
     * this body.
     */
    inline fun skillDialogue(type:SkillDialogueType, items:Array<org.syrenor.plugin.api.container.Item>, crossinline action:Player.(i:Int,f:Int)->Unit):Unit=
        DialogueApi(backingAccessible).skill(type) { items(items); action { i, f -> action(i, f) } }
    /**
     * action defaults to a no-op, so the dialogue can be shown without handling the choice.
     */
    fun skillDialogue(type:SkillDialogueType, items:Array<ItemTypeString>, action: Player.(i:Int,f:Int)->Unit = { _, _ -> }):Unit
        =DialogueApi(backing).skill(type) { items(items); action(action) }
    fun skillDialogue(type: SkillDialogueType, items: Array<ItemTypeString>):DialogueApi.SkillDialogueResult?
        =DialogueApi(backing).skill(type,items)
    fun skillDialogue(type: SkillDialogueType, items: Array<org.syrenor.plugin.api.container.Item>):DialogueApi.SkillDialogueResult?
        =DialogueApi(backing).skill(type,items)


    /**
     * Applies the multiplier unless the caller passes false, and returns whatever backing.addXp
     * returns.
     */
    fun addXp(skill:SkillType,xp:Double,multiplier:Boolean = true):Double
        =backing.addXp(skill.backing, xp, multiplier)
    /**
     * getLevel and currentLevel read the current level through a new Skill, while getBaseLevel and
     * baseLevel read baseLevel.
     */
    fun getLevel(skill:SkillType):Int
        =get(skill).level
    fun currentLevel(skill:SkillType):Int
        =getLevel(skill)
    fun getBaseLevel(skill:SkillType):Int
        =get(skill).baseLevel
    fun baseLevel(skill:SkillType):Int
        =getBaseLevel(skill)
    operator fun get(type:SkillType):Skill{
        return Skill(this, type)
    }
    // Named container, not get(name): that would clash with MobApi.get<T>(id).
    fun container(name:String):ContainerApi?{
        // The bank is wrapped as a plain ContainerApi here, not as BankApi. Any name other than
        // the three listed returns null.
        return when (name) { "inventory" -> inventory; "equipment" -> equipment; "bank" -> ContainerApi(backing.bank); else -> null }
    }
    /**
     * Writes the look at the slot's ordinal index and refreshes appearance so the change is sent.
     */
    operator fun set(slot:IdentityKitSlot,value:Int){
        backing.looks[slot.ordinal] = value
        backing.updateAppearance()
    }
    operator fun get(slot:IdentityKitSlot):Int{
        return backing.looks[slot.ordinal]
    }
    /**
     * Returns 0 when the player has no stored value for the id. The string overloads look up the
     * numeric id first and throw for unknown names.
     */
    fun getVarp(id:Int):Int=backing.varps[id] ?: 0
    fun getVarp(id:String):Int=getVarp((varps[id] ?: error("No varp $id")).id)
    fun setVarp(id:Int,value:Int):Int=backing.setVarp(id, value)
    fun setVarp(id:String,value:Int):Int=setVarp((varps[id] ?: error("No varp $id")).id, value)
    fun getVarbit(id:Int):Int=backing.varbits[id] ?: 0
    fun getVarbit(id:String):Int=getVarbit((varbits[id] ?: error("No varbit $id")).id)
    fun setVarbit(id:Int,value:Int):Int=backing.setVarbit(id, value)
    fun setVarbit(id:String,value:Int):Int=setVarbit((varbits[id] ?: error("No varbit $id")).id, value)

    /**
     * Because of erasure the cast is unchecked, so a wrong T fails with ClassCastException where
     * the caller uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> config(id:Int):T=getVarp(id) as T
    internal fun send(message:Message){
        TODO("Not yet implemented")
    }
    fun ownsAmount(id:ItemTypeString,noteAcceptable:Boolean = false):Int{
        // container returns non-null for these three names, so !! does not throw. For example, 3
        // in the inventory, 1 equipped and 10 in the bank gives 14.
        return listOf("inventory", "equipment", "bank").sumOf { container(it)!!.getAmount(id.value, noteAcceptable) }
    }
    /**
     * Adds up per-id totals, so an id passed twice is counted twice.
     */
    fun ownsAmount(noteAcceptable:Boolean,vararg ids:ItemTypeString):Int{
        return ids.sumOf { ownsAmount(it, noteAcceptable) }
    }
    fun owns(id:ItemTypeString,amount:Int,noteAcceptable:Boolean = false):Boolean{
        // An amount of 0 or less is met even when nothing is owned.
        return ownsAmount(id, noteAcceptable) >= amount
    }
    fun ownsAny(amount:Int,noteAcceptable:Boolean = false,vararg ids:ItemTypeString):Boolean{
        // Each id must reach amount on its own; counts are not pooled across ids. With no ids
        // given, ownsAny returns false and ownsAll returns true.
        return ids.any { owns(it, amount, noteAcceptable) }
    }
    fun ownsAll(amount:Int,noteAcceptable:Boolean = false,vararg ids:ItemTypeString):Boolean{
        return ids.all { owns(it, amount, noteAcceptable) }
    }
    fun worldId():Int{
        return backingAccessible.world.id
    }
    companion object {
        /**
         * Each grouping loads on first use and is then shared by every Player instance.
         */
        private val ui: TomlGrouping<InterfaceSpec> by lazy { PlayerLookup.ui.tomlData }
        private val varbits: TomlGrouping<VarbitSpec> by lazy { PlayerLookup.varbits.tomlData }
        private val varps: TomlGrouping<VarpSpec> by lazy { PlayerLookup.varps.tomlData }
        private val jingles: TomlGrouping<JingleSpec> by lazy { PlayerLookup.jingles.tomlData }
    }
}
