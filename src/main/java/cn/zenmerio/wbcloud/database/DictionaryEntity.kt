package cn.zenmerio.wbcloud.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @param id 主键
 * @param dicName 配置类型
 * @param dicKey 键
 * @param dicValue 值
 */
@Entity(tableName = "dictionary") //指定表名
data class DictionaryEntity (
    @PrimaryKey(autoGenerate = true) val id:Int = 0,//主键 自动生成
    @ColumnInfo(name = "dic_name") val dicName:String?,
    @ColumnInfo(name = "dic_key") val dicKey:String?,
    @ColumnInfo(name = "dic_value") val dicValue:String?
)
