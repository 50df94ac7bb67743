package com.zalmeza.android.fpjs_pro_internal

internal class SafeInvoker(
    private val supplier: ScanEngine,
) : () -> Outcome {
    override fun invoke(): Outcome =
        ResultHelper.fromResult(runCatching { supplier.scanFactory() })
}
