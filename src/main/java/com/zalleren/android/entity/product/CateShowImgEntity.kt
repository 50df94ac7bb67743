/*
 * Maps a JSON object with optional gallery, grid, list and tights entries through Gson; a missing
 * key leaves its property null.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CateShowImgEntity(
  @SerializedName("gallery") var gallery: CateShowImgGallery? = null,
  @SerializedName("grid") var grid: CateShowImgGrid? = null,
  @SerializedName("list") var list: CateShowImgList? = null,
  @SerializedName("tights") var tights: CateShowImgTights? = null
) : Serializable
