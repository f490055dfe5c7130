/*
 * A Room row for the login table. An id of 0 lets Room assign the key on insert, and count and
 * time default to 0.
 */
package cn.zenmerio.wbcloud.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login")
data class LoginEntity (
    @PrimaryKey(autoGenerate = true) val id:Int = 0,//uid
    @ColumnInfo(name = "login_name") val loginName:String?,
    @ColumnInfo(name = "login_count") var loginCount:Int?=0,
    @ColumnInfo(name = "login_time") var loginTime:Long?=0
)
