/*
 * Builds EditPrizePresenter instances in two stages. First the repository, bitmap utilities and
 * schedulers go in through the constructor. Then the schedulers and error parser fields inherited
 * from BasePresenter are set through BasePresenter_MembersInjector. get() runs both stages on each
 * call, while newEditPrizePresenter runs only the first, so its caller must inject the base
 * fields, for example with EditPrizePresenter_MembersInjector.
 */
package com.elnefen.app.ui.prize.edit;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.repository.PrizeRepository;
import com.elnefen.app.utils.BitmapUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPrizePresenter_Factory implements Factory<EditPrizePresenter> {
  private final Provider<PrizeRepository> repositoryProvider;

  private final Provider<BitmapUtils> bitmapUtilsProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  public EditPrizePresenter_Factory(Provider<PrizeRepository> repositoryProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public EditPrizePresenter get() {
    // schedulersProvider.get() is called here and again on the next line, so with an unscoped
    // provider the constructor argument and the base-class field can be different objects.
    EditPrizePresenter instance = new EditPrizePresenter(repositoryProvider.get(), bitmapUtilsProvider.get(), schedulersProvider.get());
    // Field injection happens only after construction, so the constructor cannot use the inherited
    // schedulers or errorParser fields.
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    return instance;
  }

  public static EditPrizePresenter_Factory create(
      Provider<PrizeRepository> repositoryProvider, Provider<BitmapUtils> bitmapUtilsProvider,
      Provider<ISchedulers> schedulersProvider, Provider<ApiErrorParser> errorParserProvider) {
    return new EditPrizePresenter_Factory(repositoryProvider, bitmapUtilsProvider, schedulersProvider, errorParserProvider);
  }

  public static EditPrizePresenter newEditPrizePresenter(PrizeRepository repository,
      BitmapUtils bitmapUtils, ISchedulers iSchedulers) {
    return new EditPrizePresenter(repository, bitmapUtils, iSchedulers);
  }
}
