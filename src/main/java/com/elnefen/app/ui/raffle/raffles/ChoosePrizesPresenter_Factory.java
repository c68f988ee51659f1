/*
 * Creates ChoosePrizesPresenter instances. get() passes the raffle repository, prize repository
 * and schedulers from their providers to the constructor. It then assigns the base schedulers and
 * error parser fields through BasePresenter_MembersInjector. create() bundles the four providers
 * into a factory. newChoosePrizesPresenter builds a presenter from given values without running
 * the base field injection.
 */
package com.elnefen.app.ui.raffle.raffles;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.repository.PrizeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePrizesPresenter_Factory implements Factory<ChoosePrizesPresenter> {
  private final Provider<RafflesRepository> raffRepositoryProvider;

  private final Provider<PrizeRepository> prizeRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Needed only for the error parser field, because the constructor does not take one.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public ChoosePrizesPresenter_Factory(Provider<RafflesRepository> raffRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.raffRepositoryProvider = raffRepositoryProvider;
    this.prizeRepositoryProvider = prizeRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ChoosePrizesPresenter get() {
    ChoosePrizesPresenter instance = new ChoosePrizesPresenter(
        raffRepositoryProvider.get(), 
        prizeRepositoryProvider.get(), 
        schedulersProvider.get());
    // The schedulers provider is asked again rather than reusing the constructor argument, so the
    // two references match only when the provider returns one shared object.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static ChoosePrizesPresenter_Factory create(
      Provider<RafflesRepository> raffRepositoryProvider,
      Provider<PrizeRepository> prizeRepositoryProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    return new ChoosePrizesPresenter_Factory(
        raffRepositoryProvider, 
        prizeRepositoryProvider, 
        schedulersProvider, 
        errorParserProvider);
  }

  public static ChoosePrizesPresenter newChoosePrizesPresenter(
      RafflesRepository raffRepository, PrizeRepository prizeRepository, ISchedulers schedulers) {
    return new ChoosePrizesPresenter(raffRepository, prizeRepository, schedulers);
  }
}
