/*
 * Supplies one value from a SkuInfoBottomDialogFragment on demand, as a no-argument Kotlin
 * function. The type fixed at construction decides which static accessor or factory on the
 * fragment runs when invoke is called. Types 0 to 2 reach the argument getters and type 3 reaches
 * createLoadingDialog. Any other number, not only 4, falls through to createDetailLoadingDialog.
 */
package com.zalleren.android.business.product;

import kotlin.jvm.functions.Function0;

public final class LazyArgumentInitializer implements Function0 {
   // selects the value this instance provides
   public final int type;
   public final SkuInfoBottomDialogFragment fragment;

   public LazyArgumentInitializer(SkuInfoBottomDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return SkuInfoBottomDialogFragment.getEdmKeyArgument(this.fragment);
         case 1:
            return SkuInfoBottomDialogFragment.getMainProductIdArgument(this.fragment);
         case 2:
            return SkuInfoBottomDialogFragment.isFastAddCartArgument(this.fragment);
         case 3:
            return SkuInfoBottomDialogFragment.createLoadingDialog(this.fragment);
         default:
            return SkuInfoBottomDialogFragment.createDetailLoadingDialog(this.fragment);
      }
   }
}
