/*
 * Holds one nullable list of HomeDataNewSection, so null and an empty list stay distinct cases.
 */
package com.video.base.bean

data class HomeDataNewBeanData(
    val list: ArrayList<HomeDataNewSection>?
)
