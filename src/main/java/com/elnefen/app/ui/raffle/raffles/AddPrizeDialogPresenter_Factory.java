/*
 * Builds AddPrizeDialogPresenter instances for Dagger. get() fetches the interactor, bitmap utils,
 * resource util and schedulers from their providers and passes them to the constructor. It then
 * fills the base schedulers and error parser fields through BasePresenter_MembersInjector before
 * returning the presenter. create() wraps the five providers in a factory.
 * newAddPrizeDialogPresenter builds a presenter from ready values and does not call the base field
 * injectors.
 */
package com.elnefen.app.ui.raffle.raffles;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.AddRaffleInteractor;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.utils.BitmapUtils;
import com.elnefen.app.utils.ResourceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPrizeDialogPresenter_Factory
    implements Factory<AddPrizeDialogPresenter> {
  private final Provider<AddRaffleInteractor> raffleInteractorProvider;

  private final Provider<BitmapUtils> bitmapUtilsProvider;

  private final Provider<ResourceUtil> resourceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * The error parser is used only for the base field injection in get(); the presenter constructor
   * does not take it.
   */
  private final Provider<ApiErrorParser> errorParserProvider;

  public AddPrizeDialogPresenter_Factory(
      Provider<AddRaffleInteractor> raffleInteractorProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<ResourceUtil> resourceProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    this.raffleInteractorProvider = raffleInteractorProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public AddPrizeDialogPresenter get() {
    // Construction must come first, because the field injection below writes into this existing
    // instance.
    AddPrizeDialogPresenter instance = new AddPrizeDialogPresenter(
        raffleInteractorProvider.get(), 
        bitmapUtilsProvider.get(), 
        resourceProvider.get(), 
        schedulersProvider.get());
    // schedulersProvider.get() is called a second time here, so the constructor argument and the
    // base field are the same object only if that provider returns a shared instance.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static AddPrizeDialogPresenter_Factory create(
      Provider<AddRaffleInteractor> raffleInteractorProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<ResourceUtil> resourceProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new AddPrizeDialogPresenter_Factory(
        raffleInteractorProvider, 
        bitmapUtilsProvider, 
        resourceProvider, 
        schedulersProvider, 
        errorParserProvider);
  }

  public static AddPrizeDialogPresenter newAddPrizeDialogPresenter(
      AddRaffleInteractor raffleInteractor, BitmapUtils bitmapUtils, ResourceUtil resourceUtil,
      ISchedulers schedulers) {
    return new AddPrizeDialogPresenter(raffleInteractor, bitmapUtils, resourceUtil, schedulers);
  }
}
