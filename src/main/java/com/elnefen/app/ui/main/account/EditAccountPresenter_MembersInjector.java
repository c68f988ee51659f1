/*
 * Field-injects an existing EditAccountPresenter in two steps: the inherited BasePresenter fields,
 * schedulers and error parser, through BasePresenter_MembersInjector, then the presenter's own
 * accountRepository field. Every injectMembers call reads all three providers again and overwrites
 * the fields.
 */
package com.elnefen.app.ui.main.account;

import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.network.ApiErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountPresenter_MembersInjector
    implements MembersInjector<EditAccountPresenter> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ApiErrorParser> errorParserProvider;

  /**
   * Its value reaches the presenter only through field assignment.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public EditAccountPresenter_MembersInjector(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.errorParserProvider = errorParserProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<EditAccountPresenter> create(
      Provider<ISchedulers> schedulersProvider,
      Provider<ApiErrorParser> errorParserProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new EditAccountPresenter_MembersInjector(
        schedulersProvider, errorParserProvider, accountRepositoryProvider);
  }

  /**
   * Inherited fields are set before the subclass field, matching the superclass-first order of
   * construction.
   */
  @Override
  public void injectMembers(EditAccountPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePresenter_MembersInjector.injectErrorParser(instance, errorParserProvider.get());
    // After this call all three fields hold the current provider values; a presenter that is never
    // passed through here keeps accountRepository null.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Public and static, so another injector can set the field without creating this class.
   */
  public static void injectAccountRepository(
      EditAccountPresenter instance, AccountRepository accountRepository) {
    // A plain field write, which only compiles while accountRepository is visible to this package.
    instance.accountRepository = accountRepository;
  }
}
