/*
 * Turns an action on one HealthProfileTable value into a function of the SqliteDatabase it runs
 * against, so the caller supplies the database later. Variant 0 forwards to updateTable, 1 to
 * insertTable, and any other value to deleteTable, each with the captured dao and table.
 */
package life.league.health.repository.database.dao;

import kotlin.jvm.functions.Function1;

import life.league.health.repository.database.table.HealthProfileTable;

import sqlite.SqliteDatabase;

public final class HealthProfileDaoLambda implements Function1 {
    public final int variant;
    public final HealthProfileDao_Impl dao;
    public final HealthProfileTable table;

    public HealthProfileDaoLambda(HealthProfileDao_Impl dao, HealthProfileTable table, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.table = table;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Because default catches every value except 0 and 1, a variant such as 5 reaches
        // deleteTable rather than failing.
        switch (this.variant) {
            case 0:
                return HealthProfileDao_Impl.updateTable(this.dao, this.table, (SqliteDatabase) obj);
            case 1:
                return HealthProfileDao_Impl.insertTable(this.dao, this.table, (SqliteDatabase) obj);
            default:
                return HealthProfileDao_Impl.deleteTable(this.dao, this.table, (SqliteDatabase) obj);
        }
    }
}
