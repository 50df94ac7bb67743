package com.zalleren.android.business.review.model

import java.io.Serializable

/**
 * 商品信息模型类
 * 包含所有商品相关字段，支持序列化传递
 * 
 * @param id 商品唯一标识符
 * @param name 商品名称
 * @param color 商品颜色
 * @param size 商品尺码
 * @param imageUrl 商品图片URL
 * @param price 商品价格
 * @param rating 评分
 * @param reviewText 评价内容
 * @param fitSelection 尺码适合度选择
 * @param description 商品描述
 * @param sku 商品SKU编号
 * @param categoryId 商品分类ID
 * @param stockQuantity 商品库存数量
 * @param isOnSale 是否在售
 * @param discountRate 折扣率
 * @param createTime 创建时间戳
 */
data class Product(
    // 核心商品信息
    var id: String,
    var name: String,
    var color: String,
    var size: String,
    
    // 展示相关信息
    var imageUrl: String? = null,
    var price: String? = null,
    
    // 评价相关字段
    var rating: Float = 0f,
    var reviewText: String? = null,
    var fitSelection: String? = null,
    
    // 商品详细信息
    var description: String? = null,
    var sku: String? = null,
    var categoryId: String? = null,
    var stockQuantity: Int = 0,
    var isOnSale: Boolean = false,
    var discountRate: Float = 0f,
    var createTime: Long = System.currentTimeMillis()
) : Serializable {

    // 评价照片列表
    var photos: MutableList<String> = mutableListOf()

    // 扩展属性：尺码信息映射与商品属性映射
    var sizeInfo: MutableMap<String, String> = mutableMapOf()
    /**
     * Properties declared in the body are left out of the data-class equals, hashCode and
     * component functions. Two products that differ only in photos, sizeInfo or attributes compare
     * equal. For Java serialization to succeed, every value stored here must itself be
     * Serializable.
     */
    var attributes: MutableMap<String, Any> = mutableMapOf()
    
    /**
     * 构造函数，用于创建最小商品信息对象
     * @param id 商品ID
     * @param name 商品名称
     */
    constructor(id: String, name: String) : this(id, name, "", "")

    /**
     * 构造函数，用于创建基础商品信息对象
     * @param id 商品ID
     * @param name 商品名称
     * @param color 商品颜色
     * @param size 商品尺码
     * @param price 商品价格
     */
    constructor(id: String, name: String, color: String, size: String, price: String)
        : this(id, name, color, size) {
        // The primary constructor's fifth positional parameter is imageUrl, so price cannot be
        // passed there and is set after delegation.
        this.price = price
    }

    /**
     * 构造函数，用于创建完整商品信息对象
     * @param id 商品ID
     * @param name 商品名称
     * @param color 商品颜色
     * @param size 商品尺码
     * @param imageUrl 商品图片URL
     * @param price 商品价格
     * @param description 商品描述
     * @param sku 商品SKU编号
     */
    constructor(
        id: String, 
        name: String, 
        color: String, 
        size: String, 
        imageUrl: String?, 
        price: String?, 
        description: String?,
        sku: String?
    ) : this(id, name, color, size, imageUrl) {
        // Because imageUrl is nullable, this call resolves to the primary constructor, not to the
        // five-String price constructor. The remaining fields are then assigned after delegation.
        this.price = price
        this.description = description
        this.sku = sku
    }
    
    /**
     * 设置评分
     * @param rating 评分
     * @return 当前对象
     */
    fun setRating(rating: Float): Product {
        // A rating of 0 or below is treated as no rating by hasRating().
        this.rating = rating
        return this
    }
    
    /**
     * 设置评价内容
     * @param reviewText 评价内容
     * @return 当前对象
     */
    fun setReviewText(reviewText: String): Product {
        // An empty string is treated the same as null by hasReviewText().
        this.reviewText = reviewText
        return this
    }
    
    /**
     * 设置尺码适合度选择
     * @param fitSelection 尺码适合度
     * @return 当前对象
     */
    fun setFitSelection(fitSelection: String): Product {
        this.fitSelection = fitSelection
        return this
    }
    
    /**
     * 添加评价照片
     * @param photoUrl 照片URL地址
     * @return 当前对象，便于链式调用
     */
    fun addPhoto(photoUrl: String): Product {
        this.photos.add(photoUrl)
        return this
    }
    
    /**
     * 批量添加评价照片
     * @param photoUrls 照片URL列表
     * @return 当前对象，便于链式调用
     */
    fun addPhotos(photoUrls: List<String>): Product {
        // Entries are appended in order, and duplicates are not removed.
        this.photos.addAll(photoUrls)
        return this
    }
    
    /**
     * 添加尺码信息
     * @param key 尺码信息键名
     * @param value 尺码信息值
     * @return 当前对象，便于链式调用
     */
    fun setSizeInfo(key: String, value: String): Product {
        // Setting an existing key replaces its earlier value.
        this.sizeInfo[key] = value
        return this
    }
    
    /**
     * 添加商品属性
     * @param key 属性键名
     * @param value 属性值
     * @return 当前对象，便于链式调用
     */
    fun addAttribute(key: String, value: Any): Product {
        // Setting an existing key replaces its earlier value, of any type.
        this.attributes[key] = value
        return this
    }
    
    /**
     * 检查是否有评价内容
     * @return 是否有评价
     */
    fun hasReviewText(): Boolean = !reviewText.isNullOrEmpty()
    
    /**
     * 检查是否有评价照片
     * @return 是否有评价照片
     */
    fun hasPhotos(): Boolean = photos.isNotEmpty()
    
    /**
     * 获取评价照片数量
     * @return 照片数量
     */
    val photoCount: Int
        get() = photos.size
    
    /**
     * 检查是否有评分
     * @return 是否有评分
     */
    fun hasRating(): Boolean = rating > 0
    
    /**
     * 检查是否有尺码适合度选择
     * @return 是否有适合度选择
     */
    fun hasFitSelection(): Boolean = !fitSelection.isNullOrEmpty()
    
    /**
     * 创建商品信息的副本
     * @return 复制了照片、尺码信息和属性的商品对象
     */
    fun copy(): Product {
        // Photos, sizeInfo and attributes are declared in the class body, not the primary
        // constructor, so they must be copied by hand. Each is copied into a new collection, so
        // changing the copy's lists leaves this object's lists alone. Attribute values themselves
        // are shared, not cloned. createTime is kept rather than reset.
        return Product(
            id, name, color, size, imageUrl, price, rating, reviewText, 
            fitSelection, description, sku, categoryId, stockQuantity,
            isOnSale, discountRate, createTime
        ).apply {
            this.photos.addAll(this@Product.photos)
            this.sizeInfo.putAll(this@Product.sizeInfo)
            this.attributes.putAll(this@Product.attributes)
        }
    }
    
    /**
     * 清空所有评价信息
     * @return 当前对象，便于链式调用
     */
    fun clearReviewInfo(): Product {
        // Only review data is reset. sizeInfo, attributes and product details are kept. With
        // rating back at 0, hasRating() returns false again.
        rating = 0f
        reviewText = null
        fitSelection = null
        photos.clear()
        return this
    }
    
    /**
     * This replaces the generated toString. It prints the photo count rather than the URLs and
     * leaves out the detail, sizeInfo and attribute fields.
     */
    override fun toString(): String {
        return "Product(id='$id', name='$name', color='$color', size='$size', " +
               "price=$price, rating=$rating, hasReview=${hasReviewText()}, photoCount=${photoCount})"
    }
    
    /**
     * 商品信息工厂方法
     */
    companion object {
        /**
         * A const val in the companion becomes a static field of Product, which is where Java
         * serialization looks for the version ID.
         */
        private const val serialVersionUID = 1L

        /**
         * 创建商品信息构建器
         * @return 商品构建器实例
         */
        fun builder(): Builder {
            return Builder()
        }
        
        /**
         * 创建简单商品信息对象的工厂方法
         * @param id 商品ID
         * @param name 商品名称
         * @return Product对象
         */
        fun createSimple(id: String, name: String): Product {
            // color and size are set to empty strings, not null.
            return Product(id, name)
        }
    }
    
    /**
     * Product构建器类
     * 用于更灵活地构建Product对象
     */
    class Builder {
        /**
         * id and name start empty, so build() fails unless both are set to non-empty values.
         */
        private var id: String = ""
        private var name: String = ""
        private var color: String = ""
        private var size: String = ""
        private var imageUrl: String? = null
        private var price: String? = null
        private var rating: Float = 0f
        private var reviewText: String? = null
        private var fitSelection: String? = null
        private val photos: MutableList<String> = mutableListOf()
        private val sizeInfo: MutableMap<String, String> = mutableMapOf()
        private val attributes: MutableMap<String, Any> = mutableMapOf()
        private var description: String? = null
        private var sku: String? = null
        private var categoryId: String? = null
        private var stockQuantity: Int = 0
        private var isOnSale: Boolean = false
        private var discountRate: Float = 0f
        /**
         * The timestamp is taken when the Builder is created, not when build() runs. A builder
         * kept for a while yields an older createTime unless one is set.
         */
        private var createTime: Long = System.currentTimeMillis()
        
        /**
         * 设置商品ID
         * @param id 商品ID
         * @return 构建器实例
         */
        fun id(id: String): Builder {
            this.id = id
            return this
        }
        
        /**
         * 设置商品名称
         * @param name 商品名称
         * @return 构建器实例
         */
        fun name(name: String): Builder {
            this.name = name
            return this
        }
        
        /**
         * 设置商品颜色
         * @param color 商品颜色
         * @return 构建器实例
         */
        fun color(color: String): Builder {
            this.color = color
            return this
        }
        
        /**
         * 设置商品尺码
         * @param size 商品尺码
         * @return 构建器实例
         */
        fun size(size: String): Builder {
            this.size = size
            return this
        }
        
        /**
         * 设置商品图片URL
         * @param imageUrl 商品图片URL
         * @return 构建器实例
         */
        fun imageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl
            return this
        }
        
        /**
         * 设置商品价格
         * @param price 商品价格
         * @return 构建器实例
         */
        fun price(price: String?): Builder {
            this.price = price
            return this
        }
        
        /**
         * 设置评分
         * @param rating 评分
         * @return 构建器实例
         */
        fun rating(rating: Float): Builder {
            this.rating = rating
            return this
        }
        
        /**
         * 设置评价
         * @param reviewText 评价
         * @return 构建器实例
         */
        fun reviewText(reviewText: String?): Builder {
            this.reviewText = reviewText
            return this
        }
        
        /**
         * 设置尺码适合度选择
         * @param fitSelection 尺码适合度选择
         * @return 构建器实例
         */
        fun fitSelection(fitSelection: String?): Builder {
            this.fitSelection = fitSelection
            return this
        }
        
        /**
         * 添加评价照片
         * @param photoUrl 照片URL地址
         * @return 构建器实例
         */
        fun addPhoto(photoUrl: String): Builder {
            // Photos are kept in insertion order, and duplicates are allowed.
            this.photos.add(photoUrl)
            return this
        }
        
        /**
         * 批量添加评价照片
         * @param photoUrls 照片URL列表
         * @return 构建器实例
         */
        fun addPhotos(photoUrls: List<String>): Builder {
            this.photos.addAll(photoUrls)
            return this
        }
        
        /**
         * 添加尺码信息
         * @param key 尺码信息键名
         * @param value 尺码信息值
         * @return 构建器实例
         */
        fun setSizeInfo(key: String, value: String): Builder {
            this.sizeInfo[key] = value
            return this
        }
        
        /**
         * 添加商品属性
         * @param key 属性键名
         * @param value 属性值
         * @return 构建器实例
         */
        fun addAttribute(key: String, value: Any): Builder {
            this.attributes[key] = value
            return this
        }
        
        /**
         * 设置商品描述
         * @param description 商品描述
         * @return 构建器实例
         */
        fun description(description: String?): Builder {
            this.description = description
            return this
        }
        
        /**
         * 设置商品SKU编号
         * @param sku 商品SKU编号
         * @return 构建器实例
         */
        fun sku(sku: String?): Builder {
            this.sku = sku
            return this
        }
        
        /**
         * 设置商品分类ID
         * @param categoryId 商品分类ID
         * @return 构建器实例
         */
        fun categoryId(categoryId: String?): Builder {
            this.categoryId = categoryId
            return this
        }
        
        /**
         * 设置商品库存数量
         * @param stockQuantity 商品库存数量
         * @return 构建器实例
         */
        fun stockQuantity(stockQuantity: Int): Builder {
            this.stockQuantity = stockQuantity
            return this
        }
        
        /**
         * 设置是否在售
         * @param isOnSale 是否在售
         * @return 构建器实例
         */
        fun isOnSale(isOnSale: Boolean): Builder {
            this.isOnSale = isOnSale
            return this
        }
        
        /**
         * 设置折扣率
         * @param discountRate 折扣率
         * @return 构建器实例
         */
        fun discountRate(discountRate: Float): Builder {
            this.discountRate = discountRate
            return this
        }
        
        /**
         * 设置创建时间
         * @param createTime 创建时间戳
         * @return 构建器实例
         */
        fun createTime(createTime: Long): Builder {
            this.createTime = createTime
            return this
        }
        
        /**
         * 构建商品信息对象
         * @return 商品对象
         */
        fun build(): Product {
            // 验证必要字段
            require(id.isNotEmpty()) { "商品ID不能为空" }
            require(name.isNotEmpty()) { "商品名称不能为空" }
            
            // Only id and name are checked, and a failure throws IllegalArgumentException. color
            // and size may stay empty, and rating is not range-checked.
            return Product(
                id, name, color, size, imageUrl, price, rating, reviewText,
                fitSelection, description, sku, categoryId, stockQuantity,
                isOnSale, discountRate, createTime
            ).apply {
                // The builder's collections are copied, so adding photos to the builder after
                // build() does not change the returned product.
                this.photos.addAll(this@Builder.photos)
                this.sizeInfo.putAll(this@Builder.sizeInfo)
                this.attributes.putAll(this@Builder.attributes)
            }
        }
    }
}
