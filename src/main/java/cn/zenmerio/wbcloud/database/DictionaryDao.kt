/*
 * Room queries over the dictionary table, which stores key/value entries grouped by dic_name. Each
 * lookup has a suspend form and a blocking form, and the blocking forms must run off the main
 * thread because Room rejects main-thread queries by default.
 */
package cn.zenmerio.wbcloud.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DictionaryDao {

    /**
     * LIKE matches case-insensitively for ASCII, and any % or _ in the arguments acts as a
     * wildcard.
     */
    @Query("SELECT * FROM dictionary WHERE dic_name LIKE :dicName AND dic_key LIKE :dicKey")
    suspend fun findByKey(dicName:String, dicKey:String):DictionaryEntity

    @Query("SELECT * FROM dictionary WHERE dic_name LIKE :dicName AND dic_key LIKE :dicKey")
    fun findByKey2(dicName:String, dicKey:String):DictionaryEntity

    @Query("SELECT * FROM dictionary WHERE dic_name LIKE :dicName")
    suspend fun findListByName(dicName: String):MutableList<DictionaryEntity>

    @Query("SELECT * FROM dictionary WHERE dic_name LIKE :dicName")
    fun findResult(dicName: String):MutableList<DictionaryEntity>

    @Query("SELECT * FROM dictionary")
    suspend fun getAll():MutableList<DictionaryEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity:DictionaryEntity)

    /**
     * REPLACE overwrites the row whose id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg entitys:DictionaryEntity)

    @Update
    suspend fun update(entity: DictionaryEntity)

    @Delete
    suspend fun delete(entity: DictionaryEntity)

    @Query("DELETE FROM dictionary")
    suspend fun deleteAll()
}
