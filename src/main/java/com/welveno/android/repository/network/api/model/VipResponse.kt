/*
 * Holds a Gson-parsed list of membership offers, each nested Data entry carrying price strings, a
 * remaining-payment unit and a recommend marker.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class VipResponse(
    val list: List<Data> = listOf()
) {
    /**
     * Prices stay strings here, so any arithmetic on them needs parsing first.
     */
    data class Data(
        val amount: String? = null,
        @c("cross_amount")
        val crossAmount: String? = null,
        val id: Int = 0,
        val intro: String? = null,
        @c("pay_remain_unit")
        val payRemainUnit: String? = null,
        @c("pay_remain_unit_name")
        val payRemainUnitName: String? = null,
        @c("is_recommend")
        val isRecommend: Int = 0,
        val title: String? = null
    )
}
