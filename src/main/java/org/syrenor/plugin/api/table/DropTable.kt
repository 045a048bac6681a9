package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable

/**
 * Properties in this object with a custom getter and no backing field run that getter on every
 * read and store no value.
 */
object DropTable {
    val calciteAndPyroMineralTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    /**
     * Adds pouches to the preroll of [entries].
     */
    fun addPouchesToPreroll(entries: WeightedTableEntries<PlayerNpcTable>, denominator: Int = 60000) {
        stub()
    }

    val allotmentSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val hopSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val bushSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private fun rollGeneralSeedTable(rolls: Int): WeightedTableBuilder<PlayerNpcTable> = stub()

    /**
     * The predicate takes the npc table and its conditional items; rolls is fixed when the
     * predicate is made, not when it is evaluated.
     */
    fun generalSeedTableCondition(rolls: Int): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean = stub()

    /**
     * The 485, 728, 850 and 947 tables are private, so only the 995 and 1000 variants can be read
     * outside this object.
     */
    private val generalSeedTable485: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    private val generalSeedTable728: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    private val generalSeedTable850: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    private val generalSeedTable947: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    val generalSeedTable995: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val generalSeedTable1000: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val rareSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val treeHerbSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    val uncommonSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    val herbDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val usefulHerbDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val megaRareDropTableGodwars: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val gemDropTableGodwars: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    val rareDropTableGodwars: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private fun gemDropTable(wealth: Boolean, chaos: Boolean): WeightedTableBuilder<PlayerNpcTable> {
        stub()
    }

    private val gemDropTableWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val gemDropTableWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val gemDropTableNoWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val gemDropTableNoWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    /**
     * The rolls count is bound when the returned predicate is created; every later call of that
     * predicate uses the same count.
     */
    fun gemDropCondition(rolls: Int): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean = stub()

    private fun megaRareDropTable(wealth: Boolean): WeightedTableBuilder<PlayerNpcTable> {
        stub()
    }

    private fun rareDropTable(wealth: Boolean, chaos: Boolean): WeightedTableBuilder<PlayerNpcTable> {
        stub()
    }

    private val rareDropTableWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val rareDropTableWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val rareDropTableNoWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val rareDropTableNoWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    /**
     * Same shape as gemDropCondition: rolls is bound at creation, and the predicate gets the npc
     * table and items.
     */
    fun rareDropCondition(rolls: Int): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean {
        stub()
    }

    val fossilDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    private val superiorDropTableBaseFirst: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    private val superiorDropTableEternal: WeightedTableBuilder<PlayerNpcTable>
        get() = stub()

    /**
     * Adds superior slayer drops to the tertiary drops.
     */
    fun superiorDropTertiary(table: TertiaryTableBuilder<PlayerNpcTable>, requirement: Int) {
        stub()
    }

    /**
     * The table dropped by slayer creatures in the wilderness.
     */
    fun wildernessSlayerDropTable(builder: TertiaryTableBuilder<PlayerNpcTable>, combatLevel: Int, hitpoints: Int, boss: Boolean) {
        stub()
    }

    fun catacombsDropTable(builder: TertiaryTableBuilder<PlayerNpcTable>, hitpoints: Int) {
        stub()
    }

    fun ecumenicalKeyTable(table: TertiaryTableBuilder<PlayerNpcTable>) {
        stub()
    }

    val gemTipsTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    val talismanDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }

    /**
     * Omitting rolls gives a single roll; the combat level and hitpoints are passed in, not read
     * from an npc.
     */
    fun revenentTable(combatLevel: Int, hitpoints: Int, rolls: Int = 1): WeightedTableBuilder<PlayerNpcTable> {
        stub()
    }

    private fun revenantConsumable(skulled: Boolean): WeightedTableBuilder<PlayerNpcTable> = stub()

    private fun revenantTableSkulled(combatLevel: Int, noted: Boolean): WeightedTableBuilder<PlayerNpcTable> = stub()

    private fun revenantTableRegular(combatLevel: Int): WeightedTableBuilder<PlayerNpcTable> = stub()

    /**
     * The predicate is tied to one combat level and table type chosen at creation.
     */
    private fun revenantTableCondition(
        combatLevel: Int,
        type: WeightedTableType
    ): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean = stub()

    val wildernessSlayerCaveTertiary: WeightedTableBuilder<PlayerNpcTable>
        get() {
            stub()
        }
}
