/*
 * One shared factory serves every getter and property here and creates any requested ViewModel
 * class by reflection. For each constructor parameter it first looks the type up among the
 * repository suppliers and calls that supplier. It falls back to the type's no-argument
 * constructor for any other type, or when a supplier returns null.
 */
package com.zalleren.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.webview.StaticFunctionSupplier
import com.zalleren.android.viewmodel.repository.*

/**
 * The view model factories of the screens. Each builds the requested view model through its
 * constructor with the fewest parameters, building each parameter (a repository) through that
 * type's own no-argument constructor.
 */
object InjectorUtil {

    /** The repositories, each built by its supplier (StaticFunctionSupplier types 18 to 29). */
    private val repositories: Map<Class<*>, () -> Any> = listOf(HomeRepository::class.java, CategoryRepository::class.java,
        NotificationRepository::class.java, PhoneCodeRepository::class.java, PushRepository::class.java,
        NetHomeRepository::class.java, ChatRepository::class.java, LocalRepository::class.java, LoginRepository::class.java,
        UserRepository::class.java, FeedsRepository::class.java, WapFeedsRepository::class.java)
        .withIndex().associate { (i, type) -> type to (StaticFunctionSupplier(18 + i) as () -> Any) }

    private val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only public constructors are considered; among constructors with equal parameter
            // counts, the first one reflection lists is taken, so a no-argument constructor wins
            // when present.
            val constructor = modelClass.constructors.minByOrNull { it.parameterCount }
                ?: throw IllegalArgumentException("no public constructor: ${modelClass.name}")
            // A parameter type outside the map that lacks a no-argument constructor makes
            // newInstance throw, so the view model is not created.
            val args = constructor.parameterTypes.map { repositories[it]?.invoke() ?: it.getDeclaredConstructor().newInstance() }
            // cast checks the built object against modelClass, which it matches because the
            // constructor came from that class.
            return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
        }
    }

    // The property and the getter below hand out the same factory; @JvmName keeps the property's
    // Java getter name apart from getCartViewModelFactory.
    val cartViewModelFactory: ViewModelProvider.Factory
        @JvmName("cartViewModelFactory") get() = factory

    val productDetailViewModelFactory: ViewModelProvider.Factory
        @JvmName("productDetailViewModelFactory") get() = factory

    @JvmStatic
    fun getCartViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getProductDetailViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getCommunityViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getPaymentViewModelFactory(): ViewModelProvider.Factory = factory

    @JvmStatic
    fun getReturnOrExchangeViewModelFactory(): ViewModelProvider.Factory = factory

    /** The view models' data sources, one new repository per call. */
    @JvmStatic fun createHomeRepository() = HomeRepository()
    @JvmStatic fun createCategoryRepository() = CategoryRepository()
    @JvmStatic fun createNotificationRepository() = NotificationRepository()
    @JvmStatic fun createPhoneCodeRepository() = PhoneCodeRepository()
    @JvmStatic fun createPushRepository() = PushRepository()
    @JvmStatic fun createNetHomeRepository() = NetHomeRepository()
    @JvmStatic fun createChatRepository() = ChatRepository()
    @JvmStatic fun createLocalRepository() = LocalRepository()
    @JvmStatic fun createLoginRepository() = LoginRepository()
    @JvmStatic fun createUserRepository() = UserRepository()
    @JvmStatic fun createFeedsRepository() = FeedsRepository()
    @JvmStatic fun createWapFeedsRepository() = WapFeedsRepository()
}
