/*
 * Room access to the login table, whose rows record a login name with a count and a timestamp.
 */
package cn.zenmerio.wbcloud.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoginDao {

    /**
     * Room returns an empty list rather than null when the table has no rows.
     */
    @Query("SELECT * FROM login")
    suspend fun getAll(): MutableList<LoginEntity>?

    @Query("SELECT * FROM login WHERE id IN (:ids)")
    suspend  fun loadAllByIds(ids: IntArray): MutableList<LoginEntity>?

    @Query("SELECT * FROM login WHERE login_name LIKE :loginName LIMIT 1")
    suspend fun findByName(loginName: String): LoginEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg logins: LoginEntity)

    /**
     * Update and delete match rows by primary key id, so an entity with the default id 0 affects
     * no row unless a row has id 0.
     */
    @Update
    suspend fun update(login: LoginEntity)

    @Delete
    suspend fun delete(login: LoginEntity)
}
