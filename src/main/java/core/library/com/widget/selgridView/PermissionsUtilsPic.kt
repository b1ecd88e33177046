/*
 * Stores the set of permission names that have been requested as a JSON array under one Cacher
 * key, and reports whether any given name is already in it.
 */
package core.library.com.widget.selgridView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core.library.com.Utils.Cacher

/**
 *把权限请求过得记录下来
 * */
  fun setHasePermissions( vararg permissions: String) {
    // Loads the saved set, or starts empty, adds the given names and writes the merged set back;
    // duplicates collapse in the HashSet.
    val result: HashSet<String>
    val strSaved = Cacher.getString("whetherToPopUpTheFrame")
    result = if (strSaved.isNullOrEmpty()) {//数据为空的
        HashSet()
    } else {
        val gson = Gson()
        val type = object : TypeToken<HashSet<String>>() {

        }.type
        gson.fromJson<HashSet<String>>(strSaved.toString(), type)
    }
    for (per in permissions) {
        result.add(per)
    }
    val json = Gson().toJson(result)
    Cacher.set("whetherToPopUpTheFrame", json)
}

/**判断权限是否曾经请求过*/
 fun  getHasePermissions(vararg permissions: String ):Boolean{
    val result: HashSet<String>
    val strSaved = Cacher.getString("whetherToPopUpTheFrame")
    result = if (strSaved.isNullOrEmpty()) {//数据为空的
        HashSet()
    } else {
        val gson = Gson()
        val type = object : TypeToken<HashSet<String>>() {

        }.type
        gson.fromJson<HashSet<String>>(strSaved.toString(), type)
    }
    var have=false
    // Returns true if any single given name is saved, not only if all are; for example, saved {A}
    // with query (A, B) gives true.
    for (string in result){
        for (per  in permissions){
            if(string==per){
                have = string==per
            }
        }
    }
    return have

}
