/*
 * Writes the bytes to the named file under the storage directory, creating the directory and the
 * file first if they are absent; existing content is replaced.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

class FileWriter(
    private val storage: AssociationStorage,
    private val fileName: String,
    private val data: ByteArray
) : () -> Unit {
    override fun invoke() {
        File(storage.directoryPath).also { if (it.exists().not()) it.mkdirs() }
        val file = File(storage.directoryPath + "/" + fileName).also { if (it.exists().not()) it.createNewFile() }
        file.writeBytes(data)
    }
}
