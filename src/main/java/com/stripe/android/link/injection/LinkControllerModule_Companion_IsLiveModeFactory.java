/*
 * Dagger factory that supplies a Function0 returning a Boolean, bound under a javax.inject.Named
 * qualifier. It builds the function by handing the PaymentConfiguration provider to
 * LinkControllerModule.Companion.isLiveMode. Both create overloads lead to the same constructor,
 * and get delegates to the static isLiveMode.
 */
package com.stripe.android.link.injection;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LinkControllerModule_Companion_IsLiveModeFactory implements Factory<Function0<Boolean>> {
  /**
   * The provider is kept rather than a resolved PaymentConfiguration, and it is passed on as is,
   * so no configuration is fetched inside this factory.
   */
  private final Provider<PaymentConfiguration> paymentConfigurationProvider;

  public LinkControllerModule_Companion_IsLiveModeFactory(
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public Function0<Boolean> get() {
    return isLiveMode(paymentConfigurationProvider);
  }

  /**
   * Wraps a plain javax.inject.Provider through Providers.asDaggerProvider before storing it, so
   * both overloads end up holding a Dagger Provider.
   */
  public static LinkControllerModule_Companion_IsLiveModeFactory create(
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new LinkControllerModule_Companion_IsLiveModeFactory(Providers.asDaggerProvider(paymentConfigurationProvider));
  }

  /**
   * Stores the given Dagger Provider directly, with no wrapping.
   */
  public static LinkControllerModule_Companion_IsLiveModeFactory create(
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new LinkControllerModule_Companion_IsLiveModeFactory(paymentConfigurationProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws instead of letting a null function
   * into the graph.
   */
  public static Function0<Boolean> isLiveMode(
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(LinkControllerModule.Companion.isLiveMode(paymentConfigurationProvider));
  }
}
