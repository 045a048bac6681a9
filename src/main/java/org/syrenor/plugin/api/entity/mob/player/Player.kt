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
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.MobCombat
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.appearance.IdentityKitSlot
import org.syrenor.plugin.api.entity.mob.player.dialogue.DialogueApi
import org.syrenor.plugin.api.entity.mob.player.dialogue.DialogueOptionApi
import org.syrenor.plugin.api.entity.mob.player.dialogue.PDialogueOperationApi
import org.syrenor.utility.RSClock
import org.syrenor.utility.constants.ItemTypeString

/**
 * Plugin-facing wrapper around the model player held in backing; members with bodies hand work to
 * the backing player or to helper functions.
 */
@Suppress("unused")
class Player(internal override val backing:org.syrenor.model.entity.player.Player):MobApi(backing){
    override val combat: MobCombat
        get() = TODO("Not yet implemented")
    override val combatLevel: Int get() {
        TODO("Not yet implemented")
    }

    val inventory: InventoryApi
        get() = InventoryApi(backing.inventory)
    val equipment: EquipmentApi
        get() = EquipmentApi(backing.equipment)
    var equipmentOverride: String?
        get() = TODO("Not yet implemented")
        set(value) { TODO("Not yet implemented") }

    val bank: BankApi
        get() = BankApi(backing.bank)
    val stats: List<Skill>
        get() = SkillType.values().map { get(it) }
    val id: Long
        get() = backing.id
    val index: Int
        get() = backing.index
    val name: String
        get() = backing.name
    val mode: GameMode
        get() = TODO("Not yet implemented")
    val gender: Gender
        get() = TODO("Not yet implemented")
    val skulled: Boolean
        get() = TODO("Not yet implemented")
    // Exposes the backing player to the inline functions below.
    @PublishedApi
    internal val backingAccessible: org.syrenor.model.entity.player.Player
        get() = backing

    /**
     * Unwraps both wrappers and passes the question to the backing player, returning its answer
     * unchanged.
     */
    fun konar(npc: Npc):Boolean{
        return backingAccessible.konar(npc.backingAccessible)
    }
    /**
     * Same unwrapping as konar, asking the backing player's task check about this npc.
     */
    fun task(npc: Npc):Boolean{
        return backingAccessible.task(npc.backingAccessible)
    }

    val barbTraining:Boolean
        get() = TODO("Not yet implemented")

    /**
     * Public inline functions may not touch the internal backing property, so they go through
     * backingAccessible. The block is noinline because it is handed to the backing queue as a
     * value rather than run inline; label defaults to null and delay to 0.
     */
    inline fun weakQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
            backingAccessible.weakQueue(label = label, delay = delay, block = block)
    }

    /**
     * Same delegation as weakQueue, to the backing player's normal queue; block stays noinline for
     * the same reason.
     */
    inline fun normalQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
        backingAccessible.normalQueue(label = label, delay = delay, block = block)
    }

    /**
     * Same delegation as weakQueue, to the backing player's strong queue.
     */
    inline fun strongQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
        backingAccessible.strongQueue(label = label, delay = delay, block = block)
    }

    /**
     * Same delegation as weakQueue, to the backing player's soft queue.
     */
    inline fun softQueue(label:String? = null, delay:Int = 0, noinline block:()->Unit) {
        backingAccessible.softQueue(label = label, delay = delay, block = block)
    }

    /**
     * Not inline, so block needs no noinline marker. Unlike the other queues, behavior has no
     * default and every caller must pass one.
     */
    fun longQueue(label:String? = null, delay:Int = 0, behavior:LongQueueBehavior, block:()->Unit) {
        backingAccessible.longQueue(label=label, delay = delay, behavior = behavior, block=block)
    }

    fun isTopVisible(top:TopLevelPosition):Boolean{
        TODO("Not yet implemented")
    }
    fun isIfVisible(id:String):Boolean{
        TODO("Not yet implemented")
    }

    fun prayerActive(api:PrayerApi):Boolean = api.backing in backing.prayers
    fun setPrayer(api:PrayerApi,on:Boolean) {
        if (on) backing.prayers += api.backing else backing.prayers -= api.backing
    }
    /**
     * Allows player[prayer] as shorthand for prayerActive(prayer).
     */
    operator fun get(api:PrayerApi):Boolean{
        return prayerActive(api)
    }
    /**
     * Allows player[prayer] = on as shorthand for setPrayer(prayer, on).
     */
    operator fun set(api:PrayerApi,set:Boolean){
        setPrayer(api,set)
    }
    fun getClock(id:String):RSClock{
        TODO("Not yet implemented")
    }
    fun getVarpValue(id:String):Int{
        TODO("Not yet implemented")
    }
    fun setVarpValue(id:String,value:Int):Int{
        TODO("Not yet implemented")
    }
    fun getVarbitValue(id:String):Int{
        TODO("Not yet implemented")
    }
    fun setVarbitValue(id:String,value:Int):Int{
        TODO("Not yet implemented")
    }
    /**
     * Looks the interface up by string id via ifbuilder; the result is nullable, so callers must
     * handle null.
     */
    fun getInterface(id:String):InterfacePacketBuilder?{
        return ifbuilder(id)
    }
    /**
     * Operator form of getInterface taking an InterfaceSpec, so player[spec] gives the same
     * nullable builder.
     */
    operator fun get(inter:InterfaceSpec):InterfacePacketBuilder?{
        return ifbuilder(inter)
    }
    fun ifbuilder(id:String):InterfacePacketBuilder? = ui[id]?.let { ifbuilder(it) }
    fun ifbuilder(spec:InterfaceSpec):InterfacePacketBuilder? = InterfacePacketBuilder(spec, this)
    /**
     * The block is invoked inside the lambda handed to player_setup_task, not directly here.
     * crossinline is required for that and bars non-local returns out of block.
     */
    inline fun setupTask(crossinline block:()->Unit){
        player_setup_task {
            block.invoke()
        }
    }

    fun openTop(top:TopLevelPosition, id:String){
        TODO("Not yet implemented")
    }
    /**
     * Shorthand for openMainModal with its defaults, so color and trans are both -1.
     */
    inline fun openModal(id:String){
        openMainModal(id)
    }
    fun openMainModal(id:String,color:Int = -1, trans:Int = -1){
        TODO("Not yet implemented")
    }
    fun closeTop(top:TopLevelPosition){
        TODO("Not yet implemented")
    }
    inline fun closeModal(){
        TODO("Not yet implemented")
    }
    inline fun messageGame(message:String){
        backingAccessible.sendMessage(message)
    }
    inline fun spamGame(message:String){
        backingAccessible.sendFilterableMessage(message)
    }
    fun transmog(npc:String? = null,bas:BasType? = null){
        TODO("Not yet implemented")
    }

    fun bas(bas:BasType){
        TODO("Not yet implemented")
    }
    inline fun resetBas(){
        TODO("Not yet implemented")
    }
    fun playSound(id:Int,delay:Int = 0,repetitions:Int = 1){
        TODO("Not yet implemented")
    }
    /**
     * Alias that forwards the id to jingle unchanged.
     */
    fun playJingle(id:String) = jingle(id)
    fun jingle(id:String) {
        TODO("Not yet implemented")
    }

    fun camMove(position:Position,height:Int,speed:Int,acceleration:Int){
        TODO("Not yet implemented")
    }
    fun camLook(position:Position,height:Int,speed:Int,acceleration:Int){
        TODO("Not yet implemented")
    }
    inline fun camReset(){
        TODO("Not yet implemented")
    }
    fun camShake(type:CamShakeType,shakeIntensity:Int, movementIntensity:Int, speed:Int){
        TODO("Not yet implemented")
    }
    fun lookTowards(direction:Int){
        TODO("Not yet implemented")
    }
    /**
     * runnable is nullable, so it is marked noinline and passed to entityInteract as a value.
     * Defaults: distance 0, face false, no callback.
     */
    inline fun <E:EntityApi<*,*>>interact(target:E,distance:Int = 0,face:Boolean = false,noinline runnable:((Player,E)->Unit)? = null){
        entityInteract(target,distance,face,runnable)
    }
    @PublishedApi
    internal fun <E:EntityApi<*,*>>entityInteract(target:E,distance:Int,face:Boolean,runnable:((Player,E)->Unit)?) =
        interactSpecific(target,distance,face,runnable)
    fun minimapToggle(hide:Boolean){
        TODO("Not yet implemented")
    }

    fun fadeOut(){
        TODO("Not yet implemented")
    }
    inline fun fadeIn(){
        TODO("Not yet implemented")
    }
    inline fun fadeClear(){
        TODO("Not yet implemented")
    }
    fun opNpc(option:String){
        TODO("Not yet implemented")
    }
    inline fun opNpc(option:InteractionOrder){
        TODO("Not yet implemented")
    }
    fun opObj(option:String){
        TODO("Not yet implemented")
    }
    inline fun opObj(option:InteractionOrder){
        TODO("Not yet implemented")
    }
    inline fun dialogue(noinline block:(DialogueApi)->Unit):Unit=TODO("Not yet implemented")
    fun dialogue(npc:Npc,block:(DialogueApi)->Unit)=dialogue(block)
    fun chatPlayer(message:String,animation:DialogueAnimation=DialogueAnimation.HAPPY):Unit=TODO("Not yet implemented")
    fun chatPlayer(message:String,animation:String) {
        TODO("Not yet implemented")
    }
    fun chatNpc(npc:Npc,message:String,animation:DialogueAnimation=DialogueAnimation.HAPPY):Unit=TODO("Not yet implemented")
    fun chatNpc(npc:Npc,message:String,animation:String){
        TODO("Not yet implemented")
    }


    fun chatNpc(npc:String,message:String,animation:DialogueAnimation=DialogueAnimation.HAPPY,runnable: Runnable? = null):Unit {
        TODO("Not yet implemented")
    }
    fun chatNpc(npc:String,message:String,animation:String){
        TODO("Not yet implemented")
    }
    fun itemDialogue(item:ItemTypeString, message:String) {
        TODO("Not yet implemented")
    }
    fun itemDialogue(itemFirst:ItemTypeString,itemSecond:ItemTypeString, message:String){
        TODO("Not yet implemented")
    }
    fun mesbox(message:String,print:Boolean = false) {
        TODO("Not yet implemented")
    }
    fun mesbox_np(message:String,print:Boolean = false){
        TODO("Not yet implemented")
    }
    fun confirm_destroy(title:String, message:String, item:Item):Boolean{
        TODO("Not yet implemented")
    }
    fun confirm_destroy(title:String,message:String,item:ItemTypeString,amount:Int = 1):Boolean{
        TODO("Not yet implemented")
    }
    fun multi(message:String,block:DialogueApi.DialogueOptionsBuilder.()->Unit):Unit=TODO("Not yet implemented")
    fun multi(vararg choices:String):DialogueOptionApi=TODO("Not yet implemented")
    fun multiTitled(message:String,vararg choices:String):DialogueOptionApi{
        TODO("Not yet implemented")
    }
    fun menu(title:String,blockChat:Boolean = false,vararg choices:String):Int{
        TODO("Not yet implemented")
    }
    fun menu(title:String,vararg choices:String):Int{
        TODO("Not yet implemented")
    }
    fun menu(title:String,blockChat:Boolean = false,block:DialogueApi.DialogueOptionsBuilder.()->Unit):Unit=TODO("Not yet implemented")
    fun inputInteger(message:String?= null,operation: PDialogueOperationApi):Int= TODO("Not yet implemented")
    fun inputText(message:String?= null,operation: PDialogueOperationApi):String {
        TODO("Not yet implemented")
    }
    fun inputName(message:String?= null,operation: PDialogueOperationApi):String=TODO("Not yet implemented")
    inline fun skillDialogue(type:SkillDialogueType, items:Array<org.syrenor.plugin.api.container.Item>, crossinline action:Player.(i:Int,f:Int)->Unit):Unit=TODO("Not yet implemented")
    fun skillDialogue(type:SkillDialogueType, items:Array<ItemTypeString>, action: Player.(i:Int,f:Int)->Unit = { _, _ -> }):Unit
        =TODO("Not yet implemented")
    fun skillDialogue(type: SkillDialogueType, items: Array<ItemTypeString>):DialogueApi.SkillDialogueResult?
        =TODO("Not yet implemented")
    fun skillDialogue(type: SkillDialogueType, items: Array<org.syrenor.plugin.api.container.Item>):DialogueApi.SkillDialogueResult?
        =TODO("Not yet implemented")


    fun addXp(skill:SkillType,xp:Double,multiplier:Boolean = true):Double
        =TODO("Not yet implemented")
    fun getLevel(skill:SkillType):Int
        =TODO("Not yet implemented")
    fun currentLevel(skill:SkillType):Int
        =TODO("Not yet implemented")
    fun getBaseLevel(skill:SkillType):Int
        =TODO("Not yet implemented")
    fun baseLevel(skill:SkillType):Int
        =TODO("Not yet implemented")
    operator fun get(type:SkillType):Skill{
        return Skill(this, type)
    }
    // Named container, not get(name): that would clash with MobApi.get<T>(id).
    fun container(name:String):ContainerApi?{
        TODO("Not yet implemented")
    }
    operator fun set(slot:IdentityKitSlot,value:Int){
        TODO("Not yet implemented")
    }
    operator fun get(slot:IdentityKitSlot):Int{
        TODO("Not yet implemented")
    }
    fun getVarp(id:Int):Int=TODO("Not yet implemented")
    fun getVarp(id:String):Int=TODO("Not yet implemented")
    fun setVarp(id:Int,value:Int):Int=TODO("Not yet implemented")
    fun setVarp(id:String,value:Int):Int=TODO("Not yet implemented")
    fun getVarbit(id:Int):Int=TODO("Not yet implemented")
    fun getVarbit(id:String):Int=TODO("Not yet implemented")
    fun setVarbit(id:Int,value:Int):Int=TODO("Not yet implemented")
    fun setVarbit(id:String,value:Int):Int=TODO("Not yet implemented")

    fun <T> config(id:Int):T=TODO("Not yet implemented")
    internal fun send(message:Message){
        TODO("Not yet implemented")
    }
    fun ownsAmount(id:ItemTypeString,noteAcceptable:Boolean = false):Int{
        TODO("Not yet implemented")
    }
    fun ownsAmount(noteAcceptable:Boolean,vararg ids:ItemTypeString):Int{
        TODO("Not yet implemented")
    }
    fun owns(id:ItemTypeString,amount:Int,noteAcceptable:Boolean = false):Boolean{
        TODO("Not yet implemented")
    }
    fun ownsAny(amount:Int,noteAcceptable:Boolean = false,vararg ids:ItemTypeString):Boolean{
        TODO("Not yet implemented")
    }
    fun ownsAll(amount:Int,noteAcceptable:Boolean = false,vararg ids:ItemTypeString):Boolean{
        TODO("Not yet implemented")
    }
    /**
     * Reads the world id through the backing player on every call; nothing is cached here.
     */
    fun worldId():Int{
        return backingAccessible.world.id
    }
    companion object {
        /**
         * Each TomlGrouping is read from PlayerLookup on first use, not when the class loads.
         * Kotlin's default lazy is synchronized, so concurrent first reads still load it once.
         */
        private val ui: TomlGrouping<InterfaceSpec> by lazy { PlayerLookup.ui.tomlData }
        private val varbits: TomlGrouping<VarbitSpec> by lazy { PlayerLookup.varbits.tomlData }
        private val varps: TomlGrouping<VarpSpec> by lazy { PlayerLookup.varps.tomlData }
        private val jingles: TomlGrouping<JingleSpec> by lazy { TODO("Not yet implemented") }
    }
}
