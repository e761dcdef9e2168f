/*
 * Groups recommended and hot SearchBean lists with a list of category entries, each holding an ID
 * and a name.
 */
package com.video.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class NewSearchBean : Serializable {
    val recommend = ArrayList<SearchBean>()
    val hot = ArrayList<SearchBean>()// Hot list
    /**
     * Maps the JSON key class, a Kotlin keyword, onto classX.
     */
    @SerializedName( "class")
    val classX = ArrayList<ClassBean>()

    class ClassBean {
        var type_id = 0// Category ID.
        var type_name = "" // Name of category.
    }
}
