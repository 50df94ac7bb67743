/*
 * Binds one product card in a paged ranking list, setting its click-report event, price, image,
 * score icon, hot-score text and rank badge, and opening TopListActivity when tapped. Both the
 * report position and the badge number come from adapterPosition and pageNo, so onBind has to run
 * while the holder sits at its adapter position. Each bind rewrites every view and the click
 * listener, so a recycled holder keeps nothing from its previous item.
 */
package com.zalleren.android.business.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.telnedor.litbcore.glide.loadImageCrop
import com.telnedor.litbcore.utils.getPx
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.toplist.TopListActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.extensions.setRadius
import com.zalleren.android.extensions.textSymbolPriceSmallSymbol
import com.zalleren.android.veldeTro.VeldeTroValueManager

import android.content.Intent

class TopViewHolder(val itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Inflates item_top_card without attaching it, because RecyclerView adds the view to the
     * parent itself.
     */
    constructor(parent: ViewGroup): this(LayoutInflater.from(parent.context).inflate(R.layout.item_top_card, parent, false))

    fun onBind(
        item: ProductItemEntity,
        picWidth: Int,
        ctrArea: String?,
        objId: String?,
        categoryId: String?,
        mRecommPos: Int,
        pageNo: Int,
        title: String,
        subTitle: String,
        ctrEntity: String?,
        aggType: String?
    ){
        var newP = adapterPosition
        // The report position counts three cards per earlier page: page 2, adapter position 1
        // gives (2-1)*3+1+1 = "5", the same number the badge shows below.
        itemView.setCtrClickEvent(
            ReportUtils.createAggsClickEvent(
                area = ctrArea ?: "",
                entity = ctrEntity,
                pos = ((pageNo - 1) * 3 + newP + 1).toString(),
                cpid = item.productId.toString(),
                ccid = item.categoryId
            )
        )

        var mTvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        val isNewHomeCard = VeldeTroValueManager.isNewHomeCard()
        // The flag switches between two price styles: the new card uses 16 size text with the
        // formatted sale price, whose second argument comes from the current text size minus 4,
        // and the old card uses 14 size text with the preformatted salePriceDesc, or empty when
        // that is null.
        if(isNewHomeCard) {
            if(mTvPrice != null) {
                mTvPrice.textSize = 16f
            }
            if(mTvPrice != null) {
                mTvPrice.text = item.salePrice?.textSymbolPriceSmallSymbol("", mTvPrice.textSize.getPx().toInt() - 4)
            }
        }else{
            if(mTvPrice != null) {
                mTvPrice.textSize = 14f
            }
            if(mTvPrice != null) {
                mTvPrice.text = item.salePriceDesc ?: ""
            }
        }

        // Rounds the image corners before loading, so the box-logo placeholder and the
        // center-cropped picture are both clipped.
        itemView.findViewById<View>(R.id.ivProduct).setRadius(4)
        itemView.findViewById<ImageView>(R.id.ivProduct).loadBitmap(
            item.mainImageInfo?.imgUrl,
            EImagePlaceholder.BOX_LOGO_PH,
            ImageView.ScaleType.CENTER_CROP
        )
        itemView.findViewById<ImageView>(R.id.ivIcon).loadImageCrop(itemView.context, item.scoreIconUrl)
        itemView.findViewById<TextView>(R.id.tvPercent).text = item.hotScoreStr

        // super.onClick runs first so the report listener fires before navigation, then the bind
        // arguments go into TopParams with pos fixed to "0" and travel as the "params" extra.
        itemView.setOnClickListener(object : OnReportClickListener(){
            override fun onClick(v: View?) {
                super.onClick(v)
                var intent = Intent(v?.context, TopListActivity::class.java)
                var params = TopListActivity.TopParams()
                params.aggType = aggType
                params.ctrArea = ctrArea
                params.objId = objId
                params.categoryId = categoryId
                params.pos = "0"
                params.ctrEntity = ctrEntity
                intent.putExtra("params", params)
                v?.context?.startActivity(intent)
                TrackHooker.INSTANCE.traceRootParam(v)
            }
        })
        // Page 1 shows the position plus 1. Later pages add 3 per earlier page first: page 2, position 0 shows "4"
        // on the medal background, so gold, silver and copper appear only on page 1.
        if(pageNo == 1){
            // Page 1 gives the same result the else branch would, since (1-1)*3 is 0.
            newP = adapterPosition
        }else{
            newP = adapterPosition + (pageNo - 1) * 3
        }
        itemView.findViewById<AppCompatTextView>(R.id.ivTop).text = "${newP+1}"
        when(newP){
            0 -> itemView.findViewById<AppCompatTextView>(R.id.ivTop).setBackgroundResource(R.drawable.gold)
            1 -> itemView.findViewById<AppCompatTextView>(R.id.ivTop).setBackgroundResource(R.drawable.silver)
            2 -> itemView.findViewById<AppCompatTextView>(R.id.ivTop).setBackgroundResource(R.drawable.copper)
            else -> itemView.findViewById<AppCompatTextView>(R.id.ivTop).setBackgroundResource(R.drawable.medal)
        }
    }
}
