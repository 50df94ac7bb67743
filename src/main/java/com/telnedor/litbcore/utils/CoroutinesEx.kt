package com.telnedor.litbcore.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Runs [block] on the IO dispatcher, outside any screen's lifetime. */
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = ioScope.launch(block = block)
