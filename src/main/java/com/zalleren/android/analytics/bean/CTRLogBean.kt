package com.zalleren.android.analytics.bean

/**
 * One click or exposure report: the page ([mp]), what was touched ([entity]) and where
 * ([area]), plus the optional ids and positions the report carries.
 */
class CTRLogBean @JvmOverloads constructor(mp: String?, var entity: String? = "", area: String? = "") {
    var mp: String = mp.orEmpty()
    var area: String = area.orEmpty()
    var pid: String? = null
    var pids: String? = null
    var cid: String? = null
    var cids: String? = null
    var pos: String? = null
    var query: String? = null
    var cpid: String? = null
    var ccid: String? = null
    var key: String? = null
    var ccids_adv: String? = null
    var cids_adv: String? = null
    var pids_adv: String? = null
    var uuid: String? = null
    var groupType: String? = null
    var type: String? = null

    /** Two beans report the same thing when every field is equal. */
    override fun equals(other: Any?): Boolean = other is CTRLogBean && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String =
        "CTRLogBean(mp=$mp, entity=$entity, area=$area, pid=$pid, pids=$pids, cid=$cid, cids=$cids, pos=$pos, " +
            "query=$query, cpid=$cpid, ccid=$ccid, key=$key, ccids_adv=$ccids_adv, cids_adv=$cids_adv, " +
            "pids_adv=$pids_adv, uuid=$uuid, groupType=$groupType, type=$type)"
}
