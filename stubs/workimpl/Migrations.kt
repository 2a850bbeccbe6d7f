// Stands in for WorkManager's schema migrations that need no Context.
package workimpl

import room.Migration

/**
 * Each Migration here is built from only its start and end versions.
 */
object Migrations {
    @JvmField val MIGRATION_1_2 = Migration(1, 2)
    @JvmField val MIGRATION_3_4 = Migration(3, 4)
    @JvmField val MIGRATION_4_5 = Migration(4, 5)
    @JvmField val MIGRATION_6_7 = Migration(6, 7)
    @JvmField val MIGRATION_7_8 = Migration(7, 8)
    @JvmField val MIGRATION_8_9 = Migration(8, 9)
    @JvmField val MIGRATION_11_12 = Migration(11, 12)
    @JvmField val MIGRATION_12_13 = Migration(12, 13)
    @JvmField val MIGRATION_14_15 = Migration(14, 15)
    @JvmField val MIGRATION_16_17 = Migration(16, 17)
}
