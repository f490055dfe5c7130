/*
 * A Room database holding the login and dictionary tables, reached through one process-wide
 * instance that is built on first use.
 */
package cn.zenmerio.wbcloud.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [LoginEntity::class,DictionaryEntity::class],exportSchema =false,version = 4)
abstract class AppDatabase : RoomDatabase() {
    abstract fun loginDao():LoginDao
    abstract fun dicDao():DictionaryDao
    companion object{
        @Volatile
        private var INSTANCE :AppDatabase?= null
        fun getInstance(context: Context):AppDatabase = INSTANCE ?: synchronized(this){
            INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
        }

        private fun buildDatabase(context: Context) = Room.databaseBuilder(context.applicationContext,AppDatabase::class.java,"MyRoom.db")
            .fallbackToDestructiveMigration().build()
    }
}
