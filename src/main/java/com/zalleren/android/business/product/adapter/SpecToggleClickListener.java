/*
 * Forwards a click, together with a captured LinearLayout and AppCompatCheckBox, to one of five
 * static toggle routines in the two adapters. Types 0 to 2 select ProductAdapter routines and
 * types from 3 up select ProductDetailAdapter ones. Every routine receives the layout, the box and
 * the clicked view in that order.
 */
package com.zalleren.android.business.product.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zalleren.android.business.product.detail.ProductDetailAdapter;

public final class SpecToggleClickListener implements View.OnClickListener {
   // selects the callback this instance forwards to
   public final int type;
   public final LinearLayout layout;
   public final AppCompatCheckBox box;

   public SpecToggleClickListener(LinearLayout layout, AppCompatCheckBox box, int type) {
      this.type = type;
      this.layout = layout;
      this.box = box;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ProductAdapter.invokeSpecificationNewModel(this.layout, this.box, view);
            return;
         case 1:
            ProductAdapter.invokeSpecToggle(this.layout, this.box, view);
            return;
         case 2:
            ProductAdapter.invokeSellingPointModel(this.layout, this.box, view);
            return;
         case 3:
            ProductDetailAdapter.invokeSpecificationNewModel(this.layout, this.box, view);
            return;
         default:
            ProductDetailAdapter.invokeSellingPointModel(this.layout, this.box, view);
            return;
      }
   }
}
