package database

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's RoomSQLiteQuery as WorkManager's PreferenceDao uses it: acquire(argCount, sql), bindText, release. */
class SqlQuery private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun bindText(index: Int, value: String?) {
        if (value == null) query.bindNull(index) else query.bindString(index, value)
    }

    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = SqlQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
