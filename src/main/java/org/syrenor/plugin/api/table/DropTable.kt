/*
 * Defines drop tables for player kills of npcs, and the conditions that choose among table
 * variants when a roll happens. Each table comes from a getter or function that builds a new
 * WeightedTableBuilder on every call, so conditions such as gemDropCondition and
 * revenantTableCondition rebuild the variant they pick on each roll. Tables nest: one builder
 * joins another through its MAIN or PREROLL part, at a weight equal to that part's total, so its
 * items keep their own weights over the outer total. Within each mainTable, the last number of
 * every entry is its weight, and these weights, with any empty shares from nothing, add up to the
 * total given. The tertiary helpers add named sub-tables, gated by predicates, to a builder that
 * the caller supplies.
 */
package org.syrenor.plugin.api.table

import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.entity.mob.player.SkillType
import org.syrenor.plugin.api.noted
import org.syrenor.utility.constants.ItemTypeString
import kotlin.math.sqrt

object DropTable {
    /**
     * Holds only an always block, with calcite and pyrophosphite, and no weighted entries.
     */
    val calciteAndPyroMineralTable: WeightedTableBuilder<PlayerNpcTable>
        get() = table { always { add("calcite"); add("pyrophosphite") } }

    /**
     * Adds pouches to the preroll of [entries].
     */
    fun addPouchesToPreroll(entries: WeightedTableEntries<PlayerNpcTable>, denominator: Int = 60000) {
        // Each pouch only for a player who owns none of it yet.
        listOf("small_pouch", "medium_pouch", "large_pouch", "giant_pouch").forEach { pouch ->
            entries.add(pouch, 1, denominator) { it.player.ownsAmount(ItemTypeString(pouch)) == 0 }
        }
    }

    /**
     * The weights 32+24+20+16+12+10+8+6 fill all 128, so no share is empty; potato comes 32 in
     * 128, one roll in four.
     */
    val allotmentSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(128) {
            add("potato_seed", 4, 32); add("onion_seed", 4, 24); add("cabbage_seed", 4, 20); add("tomato_seed", 3, 16)
            add("sweetcorn_seed", 3, 12); add("strawberry_seed", 2, 10); add("watermelon_seed", 2, 8); add("snape_grass_seed", 2, 6)
        }

    /**
     * The weights 32+24+20+18+14+12+8 add up to 128; barley comes 1 in 4 and wildblood 8 in 128,
     * which is 1 in 16.
     */
    val hopSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(128) {
            add("barley_seed", 4, 32); add("hammerstone_seed", 3, 24); add("asgarnian_seed", 3, 20); add("jute_seed", 3, 18)
            add("yanillian_seed", 2, 14); add("krandorian_seed", 2, 12); add("wildblood_seed", 2, 8)
        }

    /**
     * One seed per entry, with weights 40+30+24+16+10+8 = 128, so redberry comes 40 in 128.
     */
    val bushSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(128) {
            add("redberry_seed", 1, 40); add("cadavaberry_seed", 1, 30); add("dwellberry_seed", 1, 24)
            add("jangerberry_seed", 1, 16); add("whiteberry_seed", 1, 10); add("poison_ivy_seed", 1, 8)
        }

    /**
     * Builds a one-entry tertiary table that is rolled `rolls` times; the entry hands the choice
     * of seed to a lambda that runs when the table is rolled.
     */
    private fun rollGeneralSeedTable(rolls: Int): WeightedTableBuilder<PlayerNpcTable> = table {
        // Each roll takes the variant the player's Farming level opens: the higher, the more (and rarer) seeds.
        tertiary(rolls) {
            table("general seeds") {
                add(1, 1) { npcTable, roll ->
                    val level = npcTable.player.getLevel(SkillType.FARMING)
                    // The first bound that matches wins: Farming 45 fails < 20 and < 40, passes <
                    // 60, and so rolls generalSeedTable850; levels of 85 and up reach the only
                    // tier that holds torstol.
                    when {
                        level < 20 -> generalSeedTable485
                        level < 40 -> generalSeedTable728
                        level < 60 -> generalSeedTable850
                        level < 80 -> generalSeedTable947
                        level < 85 -> generalSeedTable995
                        else -> generalSeedTable1000
                    }.get(WeightedTableType.MAIN)!!.roll(roll, npcTable)
                }
            }
        }
    }

    /**
     * Rolls a new general seed table once with rollFull and appends the results to items, which
     * must accept additions even though its type is List; because of addAll, the result is true
     * only when at least one item was added.
     */
    fun generalSeedTableCondition(rolls: Int): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean = { npcTable, items ->
        (items as MutableList<ConditionalItem<PlayerNpcTable>>).addAll(rollGeneralSeedTable(rolls).rollFull(1, npcTable))
    }

    /**
     * The tier for Farming below 20: 150+110+90+75+60 = 485, so potato comes 150 in 485, close to
     * one in three.
     */
    private val generalSeedTable485: WeightedTableBuilder<PlayerNpcTable>
        get() {
            // Each variant holds the one before it, at its total, and the seeds that follow.
            return mainTable(485) {
                add("potato_seed", 1, 4, 150); add("onion_seed", 1, 3, 110); add("cabbage_seed", 1, 3, 90)
                add("tomato_seed", 1, 2, 75); add("barley_seed", 1, 4, 60)
            }
        }

    /**
     * The tier for Farming 20 to 39.
     */
    private val generalSeedTable728: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(728) {
                // The 485 table joins at weight 485, its own total, so potato keeps its 150, now
                // over 728; the six new seeds add 243.
                add(generalSeedTable485, WeightedTableType.MAIN, 485); add("hammerstone_seed", 1, 3, 60); add("jute_seed", 1, 3, 50)
                add("sweetcorn_seed", 1, 2, 45); add("guam_seed", 1, 40); add("marrentill_seed", 1, 28); add("tarromin_seed", 1, 20)
            }
        }

    /**
     * The tier for Farming 40 to 59: the 728 table nested, plus 40+32+20+18+12 = 122 for new
     * seeds, making 850; ranarr comes 20 in 850.
     */
    private val generalSeedTable850: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(850) {
                add(generalSeedTable728, WeightedTableType.MAIN, 728); add("strawberry_seed", 1, 40); add("harralander_seed", 1, 32)
                add("ranarr_seed", 1, 20); add("toadflax_seed", 1, 18); add("irit_seed", 1, 12)
            }
        }

    /**
     * The tier for Farming 60 to 79: the 850 table nested plus 97 for new seeds; cadantine comes 7
     * in 947.
     */
    private val generalSeedTable947: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(947) {
                add(generalSeedTable850, WeightedTableType.MAIN, 850); add("watermelon_seed", 1, 35); add("avantoe_seed", 1, 25)
                add("kwuarm_seed", 1, 20); add("snapdragon_seed", 1, 10); add("cadantine_seed", 1, 7)
            }
        }

    /**
     * The tier for Farming 80 to 84, public unlike the lower tiers: the 947 table nested plus
     * 20+15+13 = 48.
     */
    val generalSeedTable995: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(995) {
            add(generalSeedTable947, WeightedTableType.MAIN, 947); add("snape_grass_seed", 1, 20); add("lantadyme_seed", 1, 15); add("dwarf_weed_seed", 1, 13)
        }

    /**
     * The tier for Farming 85 and up: every lower seed keeps its weight and torstol adds 5, so
     * torstol comes 1 in 200.
     */
    val generalSeedTable1000: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(1000) { add(generalSeedTable995, WeightedTableType.MAIN, 995); add("torstol_seed", 1, 5) }

    /**
     * Twelve seeds with weights from 47 down to 2, adding up to 217, with no empty share; torstol
     * comes 2 in 217.
     */
    val rareSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(217) {
            add("toadflax_seed", 1, 47); add("irit_seed", 1, 32); add("belladonna_seed", 1, 31); add("avantoe_seed", 1, 22)
            add("poison_ivy_seed", 1, 22); add("cactus_seed", 1, 21); add("kwuarm_seed", 1, 15); add("snapdragon_seed", 1, 10)
            add("cadantine_seed", 1, 7); add("lantadyme_seed", 1, 5); add("dwarf_weed_seed", 1, 3); add("torstol_seed", 1, 2)
        }

    /**
     * Sixteen entries whose weights add up to 120; ranarr comes 15 in 120, one in eight.
     */
    val treeHerbSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(120) {
                add("ranarr_seed", 1, 15); add("snapdragon_seed", 1, 14); add("torstol_seed", 1, 11); add("watermelon_seed", 15, 10)
                add("willow_seed", 1, 10); add("mahogany_seed", 1, 10); add("maple_seed", 1, 10); add("teak_seed", 1, 10)
                add("yew_seed", 1, 6); add("papaya_seed", 1, 6); add("palm_tree_seed", 1, 4); add("magic_seed", 1, 4)
                add("spirit_seed", 1, 3); add("dragonfruit_tree_seed", 1, 3); add("celastrus_seed", 1, 2); add("redwood_tree_seed", 1, 2)
            }
        }

    /**
     * Nineteen seeds with weights from 137 down to 1, adding up to 833; torstol comes 1 in 833.
     */
    val uncommonSeedTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(833) {
                add("limpwurt_seed", 1, 137); add("strawberry_seed", 1, 137); add("marrentill_seed", 1, 97); add("jangerberry_seed", 1, 93)
                add("tarromin_seed", 1, 70); add("wildblood_seed", 1, 69); add("watermelon_seed", 1, 59); add("harralander_seed", 1, 46)
                add("ranarr_seed", 1, 31); add("whiteberry_seed", 1, 26); add("toadflax_seed", 1, 21); add("irit_seed", 1, 15)
                add("avantoe_seed", 1, 10); add("kwuarm_seed", 1, 7); add("snapdragon_seed", 1, 5); add("cadantine_seed", 1, 4)
                add("lantadyme_seed", 1, 3); add("dwarf_weed_seed", 1, 2); add("torstol_seed", 1, 1)
            }
        }

    /**
     * Eleven grimy herbs with weights adding up to 128; guam comes 32 in 128 and dwarf weed 3.
     */
    val herbDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(128) {
            add("grimy_guam_leaf", 1, 32); add("grimy_marrentill", 1, 24); add("grimy_tarromin", 1, 18); add("grimy_harralander", 1, 14)
            add("grimy_ranarr_weed", 1, 11); add("grimy_irit_leaf", 1, 8); add("grimy_avantoe", 1, 6); add("grimy_kwuarm", 1, 5)
            add("grimy_cadantine", 1, 4); add("grimy_lantadyme", 1, 3); add("grimy_dwarf_weed", 1, 3)
        }

    /**
     * Five herbs at 6+5+4+3+2 = 20; torstol comes 2 in 20, which is 1 in 10.
     */
    val usefulHerbDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(20) {
            add("grimy_toadflax", 1, 6); add("grimy_avantoe", 1, 5); add("grimy_ranarr_weed", 1, 4); add("grimy_snapdragon", 1, 3); add("grimy_torstol", 1, 2)
        }

    /**
     * The three Godwars tables fix the variant: no ring of wealth and, for the gem and rare
     * tables, the nature talisman, whatever the player wears or wherever the npc is.
     */
    val megaRareDropTableGodwars: WeightedTableBuilder<PlayerNpcTable>
        get() = megaRareDropTable(wealth = false)

    val gemDropTableGodwars: WeightedTableBuilder<PlayerNpcTable>
        get() = gemDropTable(wealth = false, chaos = false)

    val rareDropTableGodwars: WeightedTableBuilder<PlayerNpcTable>
        get() = rareDropTable(wealth = false, chaos = false)

    /**
     * With wealth, the 63 empty shares go and the 65 item shares stand alone, so sapphire moves
     * from 32 in 128 to 32 in 65.
     */
    private fun gemDropTable(wealth: Boolean, chaos: Boolean): WeightedTableBuilder<PlayerNpcTable> {
        // A ring of wealth takes the empty share out; chaos holds the chaos talisman where the nature talisman is.
        return mainTable(if (wealth) 65 else 128) {
            if (!wealth) nothing(63)
            add("uncut_sapphire", 1, 32); add("uncut_emerald", 1, 16); add("uncut_ruby", 1, 8); add(if (chaos) "chaos_talisman" else "nature_talisman", 1, 3)
            add("uncut_diamond", 1, 2); add("rune_javelin", 5, 1); add("loop_half_of_key", 1, 1); add("tooth_half_of_key", 1, 1)
            // The mega-rare table of the same wealth nests at 1 share: without wealth, a mega-rare
            // item comes 1/128 × 15/128, which is 15 in 16384; with wealth it comes 1 in 65.
            add(megaRareDropTable(wealth), WeightedTableType.MAIN, 1)
        }
    }

    /**
     * Four fixed variants, one for each pair of wealth and talisman, for gemDropCondition to pick
     * from; every read builds a new one.
     */
    private val gemDropTableWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = gemDropTable(wealth = true, chaos = true)

    private val gemDropTableWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = gemDropTable(wealth = true, chaos = false)

    private val gemDropTableNoWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = gemDropTable(wealth = false, chaos = true)

    private val gemDropTableNoWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = gemDropTable(wealth = false, chaos = false)

    /**
     * Rolls the chosen MAIN part `rolls` times into items; count runs every roll instead of
     * stopping at the first hit. The result is true when any roll returned true, and false when
     * rolls is 0 or less.
     */
    fun gemDropCondition(rolls: Int): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean = { npcTable, items ->
        // A worn ring of wealth and an npc in the wilderness (the chaos talisman) pick the variant.
        val wealth = "ring_of_wealth" in npcTable.player.equipment
        val main = when {
            // The order matters: wealth with wilderness must be tested before wealth alone, since
            // wealth alone would otherwise match first.
            wealth && npcTable.npc.inWild -> gemDropTableWealthChaos
            wealth -> gemDropTableWealthNature
            npcTable.npc.inWild -> gemDropTableNoWealthChaos
            else -> gemDropTableNoWealthNature
        }.get(WeightedTableType.MAIN)!!
        (1..rolls).count { main.roll(items, npcTable) } > 0
    }

    /**
     * Without wealth there are 113 empty shares and 15 item shares in 128; with wealth the total
     * shrinks to 15, so rune spear goes from 8 in 128 to 8 in 15.
     */
    private fun megaRareDropTable(wealth: Boolean): WeightedTableBuilder<PlayerNpcTable> {
        return mainTable(if (wealth) 15 else 128) {
            if (!wealth) nothing(113)
            add("rune_spear", 1, 8); add("shield_left_half", 1, 4); add("dragon_spear", 1, 3)
        }
    }

    /**
     * The item shares come to 123; without wealth, 5 empty shares make 128, so a roll with wealth
     * always lands on an entry.
     */
    private fun rareDropTable(wealth: Boolean, chaos: Boolean): WeightedTableBuilder<PlayerNpcTable> {
        return mainTable(if (wealth) 123 else 128) {
            if (!wealth) nothing(5)
            add("law_rune", 45, 2); add("death_rune", 45, 2); add("nature_rune", 67, 3); add("steel_arrow", 150, 2); add("rune_arrow", 42, 2)
            add("rune_2h_sword", 1, 3); add("rune_battleaxe", 1, 3); add("rune_sq_shield", 1, 2); add("dragon_med_helm", 1, 1); add("rune_kiteshield", 1, 1)
            add("coins", 3000, 19); add("loop_half_of_key", 1, 20); add("tooth_half_of_key", 1, 19); add("runite_bar", 1, 5); add("dragonstone", 1, 2)
            // The gem table of the same wealth and talisman joins at 20, and mega-rare at 15; both
            // can still land on their own empty shares when the player has no wealth.
            add("silver_ore_noted", 100, 2); add(gemDropTable(wealth, chaos), WeightedTableType.MAIN, 20); add(megaRareDropTable(wealth), WeightedTableType.MAIN, 15)
        }
    }

    /**
     * Rare variants, one for each pair of wealth and talisman, read by rareDropCondition; every
     * read builds a new one.
     */
    private val rareDropTableWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = rareDropTable(wealth = true, chaos = true)

    private val rareDropTableWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = rareDropTable(wealth = true, chaos = false)

    private val rareDropTableNoWealthChaos: WeightedTableBuilder<PlayerNpcTable>
        get() = rareDropTable(wealth = false, chaos = true)

    private val rareDropTableNoWealthNature: WeightedTableBuilder<PlayerNpcTable>
        get() = rareDropTable(wealth = false, chaos = false)

    /**
     * Picks and counts rolls the same way as gemDropCondition, over the rare variants; again, the
     * case of wealth with wilderness has to be tested first.
     */
    fun rareDropCondition(rolls: Int): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean {
        return { npcTable, items ->
            val wealth = "ring_of_wealth" in npcTable.player.equipment
            val main = when {
                wealth && npcTable.npc.inWild -> rareDropTableWealthChaos
                wealth -> rareDropTableWealthNature
                npcTable.npc.inWild -> rareDropTableNoWealthChaos
                else -> rareDropTableNoWealthNature
            }.get(WeightedTableType.MAIN)!!
            (1..rolls).count { main.roll(items, npcTable) } > 0
        }
    }

    /**
     * Four fossils at 4+3+2+1 = 10; a rare fossil comes 1 in 10.
     */
    val fossilDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(10) {
                add("unidentified_small_fossil", 1, 4); add("unidentified_medium_fossil", 1, 3); add("unidentified_large_fossil", 1, 2); add("unidentified_rare_fossil", 1, 1)
            }
        }

    /**
     * The weights 3+3+1 = 7 give each battlestaff 3 in 7 and the heart 1 in 7.
     */
    private val superiorDropTableBaseFirst: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(7) { add("mist_battlestaff", 1, 3); add("dust_battlestaff", 1, 3); add("imbued_heart", 1, 1) }

    /**
     * The base table nests at its total of 7, plus the gem at 1, making 8: the heart comes 1 in 8
     * and the gem 1 in 8.
     */
    private val superiorDropTableEternal: WeightedTableBuilder<PlayerNpcTable>
        get() = mainTable(8) { add(superiorDropTableBaseFirst, WeightedTableType.MAIN, 7); add("eternal_gem", 1, 1) }

    /**
     * Adds superior slayer drops to the tertiary drops.
     */
    fun superiorDropTertiary(table: TertiaryTableBuilder<PlayerNpcTable>, requirement: Int) {
        // On task only, at 1/(200 - requirement^2/50); superiors of Slayer level 50 and up also hold the eternal gem.
        table.table("superior", { it.player.task(it.npc) }) {
            // Requirement 40 gives 200 - 1600/50 = 168 with the base table; requirement 50 gives
            // 200 - 2500/50 = 150 with the eternal gem. Integer division drops remainders.
            add(if (requirement >= 50) superiorDropTableEternal else superiorDropTableBaseFirst, WeightedTableType.MAIN, 1, 200 - requirement * requirement / 50)
        }
    }

    /**
     * The table dropped by slayer creatures in the wilderness.
     */
    fun wildernessSlayerDropTable(builder: TertiaryTableBuilder<PlayerNpcTable>, combatLevel: Int, hitpoints: Int, boss: Boolean) {
        // On a task in the wilderness: the key by combat level, the enchantment by hitpoints, none rarer than 1/50 for a boss.
        builder.table("wilderness slayer", { it.npc.inWild && it.player.task(it.npc) }) {
            // Combat 150 gives 100 - 450/10 = 55; from combat 167 on, the result reaches 50 and
            // maxOf holds it there.
            add("larrans_key", 1, if (boss) 50 else maxOf(50, 100 - combatLevel * 3 / 10))
            // Hitpoints 200 give 320 - 800/5 = 160; from 338 hitpoints on, the floor of 50
            // applies.
            add("slayers_enchantment", 1, if (boss) 50 else maxOf(50, 320 - hitpoints * 4 / 5))
            // Combat 100 gives 155 - 50 = 105; from combat 210 on, it stays at the floor of 50.
            add("mysterious_emblem", 1, if (boss) 50 else maxOf(50, 155 - combatLevel / 2))
        }
    }

    fun catacombsDropTable(builder: TertiaryTableBuilder<PlayerNpcTable>, hitpoints: Int) {
        // The fewer hitpoints, the rarer: a shard at 1/(2/3 of 500 - hitpoints), a totem piece at 1/(500 - hitpoints),
        // hitpoints past 400 counting as 400.
        val left = 500 - minOf(hitpoints, 400)
        // Hitpoints 140 give left = 360 and a shard at 360*2/3 = 240; 450 hitpoints count as 400,
        // giving left = 100 and a shard at 200/3 = 66.
        builder.table("ancient shard") { add("ancient_shard", 1, left * 2 / 3) }
        // Each of the three pieces gets 3 * left, which is 1080 at 140 hitpoints, so the three
        // together come about 1 in left.
        builder.table("dark totem") { listOf("dark_totem_base", "dark_totem_middle", "dark_totem_top").forEach { add(it, 1, 1, 1, 3 * left) } }
    }

    /**
     * Like the other tertiary helpers, it only adds to the builder passed in and returns nothing.
     */
    fun ecumenicalKeyTable(table: TertiaryTableBuilder<PlayerNpcTable>) {
        // In the wilderness, while the player owns fewer than three.
        table.table("ecumenical key", { it.npc.inWild && it.player.ownsAmount(ItemTypeString("ecumenical_key")) < 3 }) { add("ecumenical_key", 1, 60) }
    }

    /**
     * The last number is the weight, from 30 down to 1, adding up to 128; opal tips come 30 in 128
     * and onyx tips 1.
     */
    val gemTipsTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(128) {
                add("opal_bolt_tips", 8, 12, 30); add("pearl_bolt_tips", 6, 10, 24); add("jade_bolt_tips", 6, 10, 20); add("topaz_bolt_tips", 5, 8, 16)
                add("sapphire_bolt_tips", 4, 6, 12); add("emerald_bolt_tips", 4, 6, 10); add("ruby_bolt_tips", 3, 5, 7); add("diamond_bolt_tips", 3, 5, 5)
                add("dragonstone_bolt_tips", 2, 4, 3); add("onyx_bolt_tips", 1, 2, 1)
            }
        }

    /**
     * Six talismans at 10 and four at 3 give 60 + 12 = 72; chaos comes 3 in 72, which is 1 in 24.
     */
    val talismanDropTable: WeightedTableBuilder<PlayerNpcTable>
        get() {
            return mainTable(72) {
                add("air_talisman", 1, 10); add("body_talisman", 1, 10); add("earth_talisman", 1, 10); add("fire_talisman", 1, 10); add("mind_talisman", 1, 10)
                add("water_talisman", 1, 10); add("chaos_talisman", 1, 3); add("cosmic_talisman", 1, 3); add("nature_talisman", 1, 3); add("law_talisman", 1, 3)
            }
        }

    /**
     * Builds four sections on a new table; the preroll and main entries carry
     * revenantTableCondition, which picks the skulled or regular table when they are rolled.
     */
    fun revenentTable(combatLevel: Int, hitpoints: Int, rolls: Int = 1): WeightedTableBuilder<PlayerNpcTable> {
        // Ether always; a unique at 1/(2200/sqrt(hitpoints)); the main from the skulled or regular table; the wilderness slayer drops.
        return table {
            // Combat 135 gives 135/10 + 1 = 14 ether.
            always { add("revenant_ether", 1, combatLevel / 10 + 1) }
            // Hitpoints 100 give 2200 / 10 = 220, so the uniques are reached 1 in 220; toInt drops
            // fractions, and 400 hitpoints give 110.
            preroll { add(1, (2200 / sqrt(hitpoints.toDouble())).toInt(), "unique", revenantTableCondition(combatLevel, WeightedTableType.PREROLL)) }
            // The single resources entry hands off to the MAIN part of whichever variant the
            // condition picks.
            main(1, rolls) { add(1, "resources", revenantTableCondition(combatLevel, WeightedTableType.MAIN)) }
            tertiary {
                // Passes boss = false, so the slayer drops scale with this revenant's combat level
                // and hitpoints.
                wildernessSlayerDropTable(this, combatLevel, hitpoints, false)
                // The bracelet has 30 as its last number and no predicate of its own.
                table("ethereum") { add("bracelet_of_ethereum_uncharged", 1, 30) }
            }
        }
    }

    /**
     * Four entries at 1 of 4 each. A skull doubles both bounds: manta goes from 1..3 to 2..6, and
     * restore from 1..2 to 2..4.
     */
    private fun revenantConsumable(skulled: Boolean): WeightedTableBuilder<PlayerNpcTable> = mainTable(4) {
        // Twice as many for a skulled player.
        val amount = if (skulled) 2 else 1
        add("blighted_manta_ray", amount, 3 * amount, 1); add("blighted_anglerfish", amount, 3 * amount, 1)
        add("blighted_karambwan", amount, 3 * amount, 1); add("blighted_super_restore4", amount, 2 * amount, 1)
    }

    private fun revenantTableSkulled(combatLevel: Int, noted: Boolean): WeightedTableBuilder<PlayerNpcTable> = table {
        // The preroll is the uniques, one of them each time it is reached; the resources are noted when [noted].
        preroll {
            // Their fourth numbers, 2+1+1+1+6+5+4+3+2+1, add up to 26, the last number they share;
            // avarice comes 2 in 26 and the emblem 6 in 26.
            add("amulet_of_avarice", 1, 1, 2, 26); add("craws_bow_u", 1, 1, 1, 26); add("thammarons_sceptre_u", 1, 1, 1, 26); add("viggoras_chainmace_u", 1, 1, 1, 26)
            add("ancient_emblem", 1, 1, 6, 26); add("ancient_totem", 1, 1, 5, 26); add("ancient_statuette", 1, 1, 4, 26); add("ancient_medallion", 1, 1, 3, 26)
            add("ancient_effigy", 1, 1, 2, 26); add("ancient_relic", 1, 1, 1, 26)
        }
        // The weights 3+2+1+1+1+1+1 = 10; combat 135 gives coins from 675 to 2025.
        main(10) {
            // Only the named resources pass through note; coins and the nested consumables stay as
            // they are.
            val note: (String) -> String = { if (noted) it.noted else it }
            add(revenantConsumable(true), WeightedTableType.MAIN, 3); add("coins", combatLevel * 5, combatLevel * 15, 2)
            add(note("coal"), 50, 100, 1); add(note("adamantite_bar"), 8, 12, 1); add(note("runite_ore"), 3, 6, 1)
            add(note("magic_logs"), 15, 25, 1); add(note("uncut_dragonstone"), 1, 3, 1)
        }
    }

    private fun revenantTableRegular(combatLevel: Int): WeightedTableBuilder<PlayerNpcTable> = table {
        // An unskulled player reaches the uniques one time in seven, and gets fewer supplies, coins and resources.
        preroll { add(revenantTableSkulled(combatLevel, false), WeightedTableType.PREROLL, 1, 7) }
        // The same weights, adding up to 10, as the skulled main part, but with smaller bounds:
        // combat 135 gives coins from 270 to 810.
        main(10) {
            add(revenantConsumable(false), WeightedTableType.MAIN, 3); add("coins", combatLevel * 2, combatLevel * 6, 2)
            add("coal", 25, 50, 1); add("adamantite_bar", 4, 6, 1); add("runite_ore", 1, 3, 1); add("magic_logs", 8, 12, 1); add("uncut_dragonstone", 1, 1, 1)
        }
    }

    /**
     * Builds the variant anew on each call and rolls its `type` part into items: PREROLL for
     * revenentTable's unique entry, MAIN for its resources. The !! turns a missing part into an
     * exception.
     */
    private fun revenantTableCondition(
        combatLevel: Int,
        type: WeightedTableType
    ): (PlayerNpcTable, List<ConditionalItem<PlayerNpcTable>>) -> Boolean = { npcTable, items ->
        // Skulled players roll the skulled table, its resources noted while they wear an amulet of avarice.
        val player = npcTable.player
        (if (player.skulled) revenantTableSkulled(combatLevel, "amulet_of_avarice" in player.equipment) else revenantTableRegular(combatLevel))
            .get(type)!!.roll(items, npcTable)
    }

    val wildernessSlayerCaveTertiary: WeightedTableBuilder<PlayerNpcTable>
        get() {
            // Blighted supplies, only in the wilderness slayer cave.
            return mainTable(10) {
                // The weights 3+3+3+1 = 10; every entry carries noneItem and is gated by this cave
                // predicate.
                val cave: (PlayerNpcTable) -> Boolean = { it.npc.inWildSlayerCave }
                add("blighted_manta_ray", 2, 4, 3, noneItem, cave); add("blighted_anglerfish", 2, 4, 3, noneItem, cave)
                add("blighted_karambwan", 2, 4, 3, noneItem, cave); add("blighted_super_restore4", 1, 2, 1, noneItem, cave)
            }
        }
}
