/*
 * Keeps up to three remembered accounts as a JSON array in FileUtil under one key, each with its
 * login and logout times in milliseconds. recordLogin puts an account first, markLogout stamps its
 * logout time, and remove deletes it, clearing pref_email as well when that holds the same
 * account. getValidAccounts merges the single account kept under pref_email, drops
 * case-insensitive duplicates, writes the merged list back, and returns the entries not logged out
 * more than 30 days ago. maskAccount hides the middle of an account for display.
 */
package com.zalleren.android.business.signin

import com.zalleren.android.util.FileUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * 管理已登录和已登出账号信息的工具类,每个展示的账号限制30天有效期 最多展示3个账号
 */
object LoginRegisterAccountCache {

    private const val CACHE_KEY = "login_register_optimize_account_cache"

    /**
     * This is 30 days in milliseconds, 2,592,000,000. The trailing L makes the last multiplication
     * a Long one, and the Int product before it, 2,592,000, fits.
     */
    private const val VALID_DURATION = 30 * 24 * 60 * 60 * 1000L

    /**
     * The limit applies on every save and again to the list getValidAccounts returns.
     */
    private const val MAX_CACHE_COUNT = 3

    data class Account(
        val account: String,
        val loginAt: Long, // 登录时间
        val logoutAt: Long = 0L, // 登出时间
    )

    /**
     * 加载全部账号列表
     */
    private fun loadAccounts(): List<Account> {
        val json = FileUtil.loadString(CACHE_KEY)
        /**
         * No stored value means no accounts.
         */
        if (json.isNullOrBlank()) {
            return emptyList()
        }
        /**
         * A stored value that is not a JSON array reads as an empty list, and the next save
         * overwrites it.
         */
        return try {
            val jsonArray = JSONArray(json)
            (0 until jsonArray.length()).mapNotNull {
                // Entries that are not objects are skipped; missing fields read as an empty
                // account or a time of 0.
                val entry = jsonArray.optJSONObject(it) ?: return@mapNotNull null
                Account(
                    account = entry.optString("account"),
                    loginAt = entry.optLong("loginAt"),
                    logoutAt = entry.optLong("logoutAt")
                )
            }.toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 加载兼容旧版本的单个账号
     */
    private fun loadLegacyAccount(): List<Account> {
        // A blank or missing pref_email gives no entry. Otherwise it becomes an entry with both
        // times 0, so it never expires and sorts last.
        val account = FileUtil.loadString("pref_email")?.trim().orEmpty()
        if (account.isEmpty()) {
            return emptyList()
        }
        return listOf(
            Account(
                account = account,
                loginAt = 0L,
                logoutAt = 0L,
            ),
        )
    }

    /**
     * 账号处理方法
     */
    private fun maskText(text: String): String {
        // The same number of characters shows at each end: 3 for 7 or more characters, 2 for 5 or
        // 6, 1 for 3 or 4, and none below 3.
        val visibleCount = when {
            text.length >= 7 -> 3
            text.length >= 5 -> 2
            text.length >= 3 -> 1
            else -> 0
        }
        if (visibleCount == 0) {
            return "*".repeat(text.length)
        }
        // For example, "abcdefghi" (9 characters) gives "abc***ghi" and "abcd" gives "a**d"; the
        // middle always keeps at least one star.
        return text.take(visibleCount) +
                "*".repeat(text.length - visibleCount * 2) +
                text.takeLast(visibleCount)
    }

    /**
     * 保存全部账号列表
     */
    private fun saveAccounts(accounts: List<Account>) {
        val jsonArray = JSONArray()
        // Entries past the third are dropped here.
        accounts.take(MAX_CACHE_COUNT).forEach {
            jsonArray.put(
                JSONObject()
                    .put("account", it.account)
                    .put("loginAt", it.loginAt)
                    .put("logoutAt", it.logoutAt),
            )
        }
        FileUtil.saveString(CACHE_KEY, jsonArray.toString())
    }

    /**
     * 获取有效的账号列表
     * @param now 当前时间，单位(毫秒)
     */
    fun getValidAccounts(now: Long = System.currentTimeMillis()): List<Account> {
        // Stored entries come before the pref_email entry, so a duplicate keeps the stored entry
        // and its times.
        val accounts = loadAccounts() + loadLegacyAccount()
        val seen = HashSet<String>()

        // filter keeps the first of each lower-cased account and drops blank ones.
        // sortedByDescending then puts the newest login first, and the pref_email entry, with
        // loginAt 0, goes last.
        val unique = accounts.filter {
            // 账号去重(忽略大小写)，并过滤空账号
            seen.add(it.account.lowercase()) && it.account.isNotBlank()
        }.sortedByDescending {
            // 登录时间降序排列
            it.loginAt
        }
        // Expired entries stay in the cache so the legacy entry for the same account stays hidden.
        saveAccounts(unique)
        // A logoutAt of 0 means the account was never stamped as logged out, and it always passes.
        // Otherwise an entry passes for up to exactly 30 days after logout; one signed out 31 days
        // ago is left out of the result but stays stored.
        return unique.filter {
            // 判断是否超过有效期
            it.logoutAt <= 0L ||
                    now - it.logoutAt <= VALID_DURATION
        }.take(MAX_CACHE_COUNT)
    }

    /**
     * 添加登陆账号到有效账号列表(最前面)
     */
    fun recordLogin(account: String) {
        // Blank input records nothing.
        val email = account.trim()
        if (email.isEmpty()) return
        val now = System.currentTimeMillis()
        // Reads only the stored list, so the pref_email entry is not merged here.
        val newList = loadAccounts()
            // 去掉之前相同的账号
            .filterNot { it.account.equals(email, ignoreCase = true) }
            .toMutableList()
            // 添加到列表首个
            .apply {
                // The new entry gets the current time and a logoutAt of 0, so it cannot expire
                // until it is marked as logged out.
                add(0, Account(email, now))
            }
            // 登陆时间降序排列
            .sortedByDescending { it.loginAt }
            // 截取有限数量的账号信息
            .take(MAX_CACHE_COUNT)
        saveAccounts(newList)
    }

    /**
     * 标志当前账号登出时间
     */
    fun markCurrentAccountLogout() {
        // Uses the account under pref_email; an empty one marks nothing.
        markLogout(
            FileUtil.loadString("pref_email").orEmpty()
        )
    }

    /**
     * 添加当前账号登出时间
     */
    fun markLogout(account: String) {
        val email = account.trim()
        if (email.isEmpty()) return
        val now = System.currentTimeMillis()
        saveAccounts(
            loadAccounts().map {
                if (it.account.equals(email, ignoreCase = true)) {
                    it.copy(logoutAt = now)
                } else {
                    it
                }
            },
        )
    }

    /**
     * 从历史账号列表中移除该账号
     * 如与pref_email相同则同时清理
     */
    fun remove(account: String) {
        val email = account.trim()
        saveAccounts(
            loadAccounts().filterNot { it.account.equals(email, ignoreCase = true) },
        )
        // A null pref_email never matches.
        if (FileUtil.loadString("pref_email").equals(email, ignoreCase = true)) {
            FileUtil.clearValue("pref_email")
        }
    }

    /**
     * 账号掩码处理方法
     */
    fun maskAccount(account: String): String {
        val value = account.trim()
        return if (value.contains("@")) {
            val name = value.substringBefore("@")
            val domain = value.substringAfter("@")
            // An empty domain, as in "abc@", drops the @ from the result.
            maskText(name) + if (domain.isNotEmpty()) "@$domain" else ""
        } else {
            maskText(value)
        }
    }
}
