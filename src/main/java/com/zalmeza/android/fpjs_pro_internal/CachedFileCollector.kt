package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal object CachedFileCollector : () -> List<String> {
    override fun invoke(): List<String> {
        return buildList<java.io.File> {
            File(CacheRootPath.value())
                .listFiles()!!
                .filterNotNull()
                .forEach { uuidFolder ->
                    buildList<java.io.File> {
                        uuidFolder
                            .listFiles()!!
                            .filterNotNull()
                            .forEach { cachedFile ->
                                if (cachedFile.name == CacheFileName.value()) {
                                    add(cachedFile)
                                }
                            }
                    }.let { files ->
                        this.addAll(files)
                    }
                }
        }.map { file ->
            file.readText()
        }
    }
}
