/*
 * Error handler of type (LitbError) -> Unit that ignores every error.
 */
package com.zalleren.android.business.product.services

import com.zalleren.android.api.LitbError

class CategoryPathNoOpHandler : (LitbError) -> Unit {
    override fun invoke(error: LitbError) {}
}
