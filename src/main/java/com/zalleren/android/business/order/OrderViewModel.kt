/*
 * A ViewModel for the order screens with two jobs. It signals the order list to refresh through
 * LiveData. It also adds past purchases back to the cart: mapItem turns an order item or a package
 * into a ShoppingCartAddBatchForm with checkItem set. addCartAgain sends that form through
 * OrderRepository on a background dispatcher and emits the response.
 */
package com.zalleren.android.business.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalleren.android.business.order.bean.AddCartResp
import com.zalleren.android.business.order.bean.AttributeIdAndAttributeValue
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.bean.ShoppingCartAddBatchForm
import com.zalleren.android.business.order.bean.ShoppingCartProduct
import com.zalleren.android.business.order.v2.repository.OrderRepository
import com.velsatia.protoapi.order.OrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderViewModel: ViewModel() {

    private val _refreshOrderList = MutableLiveData<Boolean>()
    val refreshOrderList: LiveData<Boolean> = _refreshOrderList

    /**
     * Uses setValue, so it must be called on the main thread. Observers are notified on every
     * call, even when the flag repeats. The flag only tells them whether to refresh silently.
     */
    fun refreshOrderList(isSilent:Boolean){
        _refreshOrderList.value = isSilent
    }

    private val repository = OrderRepository()

    /**
     * A cold flow: nothing is fetched until it is collected, and each collection makes a new
     * request. It emits null when the repository returns null or a response without info.
     */
    fun addCartAgain(form:ShoppingCartAddBatchForm): Flow<AddCartResp?> = flow {
        val response = repository.fetchAddCartAgain(form)?.info
        emit(response)
    }.flowOn(Dispatchers.Default)

    /**
     * Builds a form holding exactly one product. Each selected attribute is copied field by field
     * into an AttributeIdAndAttributeValue.
     */
    fun mapItem(item:OrderItem):ShoppingCartAddBatchForm{
        val addCartForm = ShoppingCartAddBatchForm()
        addCartForm.checkItem = true
        val itemPid = item.productId
        val itemQty = item.qty.toInt()
        val productSkuAttrs =
            item.selectAttributeListList
                .map { attr ->
                val attribute = AttributeIdAndAttributeValue()
                attribute.attributeId = attr.attributeId
                attribute.attributeValueId = attr.attributeValueId
                attribute.attributeCustomized = attr.attributeCustomized
                attribute.attributeText = attr.attributeText
                attribute.attributeType = attr.attributeType
                attribute
                    } .toMutableList()
        val additionalInfo = item.additionalInfo
        // Because of the ?. call, the product is added only when the form's items list is
        // non-null.
        addCartForm.items?.add(ShoppingCartProduct(itemPid,itemQty,productSkuAttrs,additionalInfo))
        return addCartForm
    }
    /**
     * Adds one cart product for each entry in pItem. For example, a package with two entries gives
     * a form with two products. A null pItem returns a form with checkItem set and nothing added.
     */
    fun mapItem(item:PackageItem):ShoppingCartAddBatchForm{
        val addCartForm = ShoppingCartAddBatchForm()
        addCartForm.checkItem = true
        item.pItem?.forEach { itemPackageItem ->
            val itemPid = itemPackageItem.pid
            val itemQty = itemPackageItem.qty.toInt()
            val productSkuAttrs =
                itemPackageItem.skus.map { attr ->
                    val attribute = AttributeIdAndAttributeValue()
                    attribute.attributeId = attr.attributeId
                    attribute.attributeValueId = attr.attributeValueId
                    attribute.attributeCustomized = attr.attributeCustomized
                    attribute.attributeText = attr.attributeText
                    attribute.attributeType = attr.attributeType
                    attribute
                }.toMutableList()
            val additionalInfo = itemPackageItem.additionalInfo
            addCartForm.items?.add(ShoppingCartProduct(itemPid,itemQty,productSkuAttrs,additionalInfo))
        }
        return addCartForm
    }
}
