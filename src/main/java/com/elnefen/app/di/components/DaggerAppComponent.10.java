package com.elnefen.app.di.components;

import com.google.gson.Gson;
import com.elnefen.app.application.IBasicStorage;
import com.elnefen.app.base.BasePresenter_MembersInjector;
import com.elnefen.app.base.ISchedulers;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeBusinessHomeActivity;
import com.elnefen.app.di.modules.ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity;
import com.elnefen.app.model.account.AccountRepository;
import com.elnefen.app.model.raffles.RafflesRepository;
import com.elnefen.app.network.ApiErrorParser;
import com.elnefen.app.network.socket.PubnubConnectionInteractor;
import com.elnefen.app.network.socket.SocketConnectionInteractor;
import com.elnefen.app.ui.AppNavigation;
import com.elnefen.app.ui.account.UserViewModelMapper;
import com.elnefen.app.ui.account.business.BusinessAccountFragment;
import com.elnefen.app.ui.account.business.BusinessAccountFragment_MembersInjector;
import com.elnefen.app.ui.account.business.BusinessAccountPresenter;
import com.elnefen.app.ui.account.business.BusinessAccountPresenter_Factory;
import com.elnefen.app.ui.main.business.BusinessMainActivity;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeAccountFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeActiveRaffleFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeAdminRafflesTabFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeEndedAdminRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeOngoingAdminRaffleListFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributePastRaffleFragment;
import com.elnefen.app.ui.main.business.di.BusinessModule_ContributeRaffleTabFragment;
import com.elnefen.app.ui.organization.manage.di.ManageOrganizationModule;
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.BusinessRafflesTabFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.AdminRafflesTabFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.list.ended.EndedAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.admin.list.ongoing.OngoingAdminRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.list.BusinessRaffleViewModelMapper;
import com.elnefen.app.ui.raffle.business.list.RaffleTabPresenter;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.list.active.ActiveRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleFragment_MembersInjector;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleListPresenter;
import com.elnefen.app.ui.raffle.business.list.past.PastRaffleListPresenter_Factory;
import com.elnefen.app.ui.raffle.player.detail.NotConfirmedRaffleDetailActivity;
import com.elnefen.app.utils.ResourceUtil;
import com.elnefen.app.utils.TimeUtil;
import com.elnefen.app.vendor.actioncable.Consumer;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component: these providers are shared by every nested subcomponent below, which read
 * them directly as fields of this outer instance rather than receiving them through their
 * builders.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ApiErrorParser> apiErrorParserProvider;
    private Provider<AccountRepository> provideAccountRepositoryProvider;
    private Provider<IBasicStorage> provideBasicStorageProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<ResourceUtil> provideResourceUtilProvider;
    private Provider<Consumer> provideRxSocketConsumerProvider;
    private Provider<ISchedulers> provideSchedulersProvider;
    private Provider<TimeUtil> provideTimeUtilProvider;
    private Provider<RafflesRepository> rafflesRepositoryProvider;

    /**
     * Subcomponent for one BusinessMainActivity. Its fragment subcomponents take
     * appNavigationProvider and the presenter providers from here, and repositories, mappers'
     * inputs and schedulers from the outer component.
     */
    private final class BusinessMainActivitySubcomponentImpl implements ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent  {
        private Provider<AppNavigation> appNavigationProvider;
        private Provider<EndedAdminRaffleListPresenter> endedAdminRaffleListPresenterProvider;
        private Provider<OngoingAdminRaffleListPresenter> ongoingAdminRaffleListPresenterProvider;
        private Provider<RaffleTabPresenter> raffleTabPresenterProvider;
        private BusinessMainActivity seedInstance;

        private final class BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent  {
            /**
             * The builder is accepted but nothing is read from it, so the fragment set through
             * seedInstance is not kept by this instance.
             */
            private BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(EndedAdminRaffleListFragment fragment) {
                injectEndedAdminRaffleListFragment(fragment);
            }

            private EndedAdminRaffleListFragment injectEndedAdminRaffleListFragment(EndedAdminRaffleListFragment instance) {
                // The presenter comes from the activity-level provider instead of being built
                // here, so whether two fragments get the same presenter depends on how that
                // provider is scoped.
                EndedAdminRaffleListFragment_MembersInjector.injectPresenter(instance, endedAdminRaffleListPresenterProvider.get());
                return instance;
            }
        }

        private final class BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent.Builder {
            private EndedAdminRaffleListFragment seedInstance;
            @Override
            public BusinessModule_ContributeEndedAdminRaffleListFragment.EndedAdminRaffleListFragmentSubcomponent build() {
                // build() requires seedInstance() to have been called first; otherwise it fails
                // with IllegalStateException naming the fragment class.
                if (seedInstance == null) {
                    throw new IllegalStateException(EndedAdminRaffleListFragment.class.getCanonicalName() + " must be set");
                }
                return new BM_CEARLF_EndedAdminRaffleListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(EndedAdminRaffleListFragment instance) {
                // A null fragment is rejected here, so build() can only fail for a missing call,
                // never for an explicit null.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl implements BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent  {
            private BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl(BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(OngoingAdminRaffleListFragment fragment) {
                injectOngoingAdminRaffleListFragment(fragment);
            }

            private OngoingAdminRaffleListFragment injectOngoingAdminRaffleListFragment(OngoingAdminRaffleListFragment instance) {
                // As with the ended list, the presenter's lifetime follows the activity
                // subcomponent's provider, not this fragment.
                OngoingAdminRaffleListFragment_MembersInjector.injectPresenter(instance, ongoingAdminRaffleListPresenterProvider.get());
                return instance;
            }
        }

        private final class BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentBuilder extends BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent.Builder {
            private OngoingAdminRaffleListFragment seedInstance;
            @Override
            public BusinessModule_ContributeOngoingAdminRaffleListFragment.OngoingAdminRaffleListFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(OngoingAdminRaffleListFragment.class.getCanonicalName() + " must be set");
                }
                return new BM_COARLF_OngoingAdminRaffleListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OngoingAdminRaffleListFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class BM_CARTF_AdminRafflesTabFragmentSubcomponentImpl implements BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent  {
            private BM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(BM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder builder) {

            }

            /**
             * AdminRafflesTabFragment receives no members, so this call does nothing; the
             * subcomponent exists only to satisfy its interface.
             */
            @Override
            public void inject(AdminRafflesTabFragment fragment) {

            }
        }

        private final class BM_CARTF_AdminRafflesTabFragmentSubcomponentBuilder extends BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent.Builder {
            private AdminRafflesTabFragment seedInstance;
            @Override
            public BusinessModule_ContributeAdminRafflesTabFragment.AdminRafflesTabFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AdminRafflesTabFragment.class.getCanonicalName() + " must be set");
                }
                return new BM_CARTF_AdminRafflesTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AdminRafflesTabFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class PastRaffleFragmentSubcomponentImpl implements BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent  {
            private PastRaffleFragmentSubcomponentImpl(PastRaffleFragmentSubcomponentBuilder builder) {

            }

            /**
             * A new mapper is created on every call, so each presenter built below owns its own
             * mapper instance.
             */
            private BusinessRaffleViewModelMapper getBusinessRaffleViewModelMapper() {
                return new BusinessRaffleViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
            }

            /**
             * A fresh presenter is built for every inject() call. Constructor arguments must
             * follow the factory's parameter order, which differs from the active list's factory
             * (repository first there, navigation first here).
             */
            private PastRaffleListPresenter getPastRaffleListPresenter() {
                return injectPastRaffleListPresenter(PastRaffleListPresenter_Factory.newPastRaffleListPresenter(appNavigationProvider.get(), getBusinessRaffleViewModelMapper(), rafflesRepositoryProvider.get(), provideSchedulersProvider.get()));
            }

            @Override
            public void inject(PastRaffleFragment fragment) {
                injectPastRaffleFragment(fragment);
            }

            /**
             * BasePresenter fields are set only after the constructor has returned, so presenter
             * constructors must not rely on schedulers or the error parser. Schedulers are passed
             * both to the constructor and here; each get() may return a different instance unless
             * the provider is scoped.
             */
            private PastRaffleListPresenter injectPastRaffleListPresenter(PastRaffleListPresenter instance) {
                BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
                BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
                return instance;
            }

            private PastRaffleFragment injectPastRaffleFragment(PastRaffleFragment instance) {
                // The presenter is fully built and member-injected before it is handed to the
                // fragment.
                PastRaffleFragment_MembersInjector.injectPresenter(instance, getPastRaffleListPresenter());
                return instance;
            }
        }

        private final class PastRaffleFragmentSubcomponentBuilder extends BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent.Builder {
            private PastRaffleFragment seedInstance;
            @Override
            public BusinessModule_ContributePastRaffleFragment.PastRaffleFragmentSubcomponent build() {
                // Same rule as every builder here: seedInstance() before build(), or
                // IllegalStateException.
                if (seedInstance == null) {
                    throw new IllegalStateException(PastRaffleFragment.class.getCanonicalName() + " must be set");
                }
                return new PastRaffleFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PastRaffleFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class ActiveRaffleFragmentSubcomponentImpl implements BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent  {
            private ActiveRaffleFragmentSubcomponentImpl(ActiveRaffleFragmentSubcomponentBuilder builder) {

            }

            /**
             * Same construction as the past list's mapper; each presenter gets a separate
             * instance.
             */
            private BusinessRaffleViewModelMapper getBusinessRaffleViewModelMapper() {
                return new BusinessRaffleViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
            }

            private ActiveRaffleListPresenter getActiveRaffleListPresenter() {
                // Argument order matches ActiveRaffleListPresenter_Factory: repository,
                // navigation, mapper, schedulers. Swapping the two arguments that share a type
                // would still compile but wire the wrong value.
                return injectActiveRaffleListPresenter(ActiveRaffleListPresenter_Factory.newActiveRaffleListPresenter(rafflesRepositoryProvider.get(), appNavigationProvider.get(), getBusinessRaffleViewModelMapper(), provideSchedulersProvider.get()));
            }

            @Override
            public void inject(ActiveRaffleFragment fragment) {
                injectActiveRaffleFragment(fragment);
            }

            /**
             * Members are set after construction, as for the past list presenter.
             */
            private ActiveRaffleListPresenter injectActiveRaffleListPresenter(ActiveRaffleListPresenter instance) {
                BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
                BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
                return instance;
            }

            private ActiveRaffleFragment injectActiveRaffleFragment(ActiveRaffleFragment instance) {
                ActiveRaffleFragment_MembersInjector.injectPresenter(instance, getActiveRaffleListPresenter());
                return instance;
            }
        }

        private final class ActiveRaffleFragmentSubcomponentBuilder extends BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent.Builder {
            private ActiveRaffleFragment seedInstance;
            @Override
            public BusinessModule_ContributeActiveRaffleFragment.ActiveRaffleFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ActiveRaffleFragment.class.getCanonicalName() + " must be set");
                }
                return new ActiveRaffleFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ActiveRaffleFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class BusinessRafflesTabFragmentSubcomponentImpl implements BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent  {
            private BusinessRafflesTabFragmentSubcomponentImpl(BusinessRafflesTabFragmentSubcomponentBuilder builder) {

            }

            @Override
            public void inject(BusinessRafflesTabFragment fragment) {
                injectBusinessRafflesTabFragment(fragment);
            }

            private BusinessRafflesTabFragment injectBusinessRafflesTabFragment(BusinessRafflesTabFragment instance) {
                // The tab presenter comes from the activity-level provider, so the tab fragment
                // and the activity subcomponent share whatever scoping that provider has.
                BusinessRafflesTabFragment_MembersInjector.injectPresenter(instance, raffleTabPresenterProvider.get());
                return instance;
            }
        }

        private final class BusinessRafflesTabFragmentSubcomponentBuilder extends BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent.Builder {
            private BusinessRafflesTabFragment seedInstance;
            @Override
            public BusinessModule_ContributeRaffleTabFragment.BusinessRafflesTabFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(BusinessRafflesTabFragment.class.getCanonicalName() + " must be set");
                }
                return new BusinessRafflesTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BusinessRafflesTabFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class BusinessAccountFragmentSubcomponentImpl implements BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent  {
            private BusinessAccountFragmentSubcomponentImpl(BusinessAccountFragmentSubcomponentBuilder builder) {

            }

            /**
             * The user mapper depends only on basic storage and is rebuilt for every presenter.
             */
            private UserViewModelMapper getUserViewModelMapper() {
                return new UserViewModelMapper(provideBasicStorageProvider.get());
            }

            private BusinessAccountPresenter getBusinessAccountPresenter() {
                // A new account presenter is built on each inject(); its five constructor
                // arguments are passed in the factory's order, and the base members are added
                // afterwards.
                return injectBusinessAccountPresenter(BusinessAccountPresenter_Factory.newBusinessAccountPresenter(provideAccountRepositoryProvider.get(), getLogoutInteractor(), getUserViewModelMapper(), appNavigationProvider.get(), provideSchedulersProvider.get()));
            }

            @Override
            public void inject(BusinessAccountFragment fragment) {
                injectBusinessAccountFragment(fragment);
            }

            /**
             * Schedulers and error parser go into BasePresenter fields after construction, so they
             * are not available in the constructor.
             */
            private BusinessAccountPresenter injectBusinessAccountPresenter(BusinessAccountPresenter instance) {
                BasePresenter_MembersInjector.injectSchedulers(instance, provideSchedulersProvider.get());
                BasePresenter_MembersInjector.injectErrorParser(instance, apiErrorParserProvider.get());
                return instance;
            }

            private BusinessAccountFragment injectBusinessAccountFragment(BusinessAccountFragment instance) {
                BusinessAccountFragment_MembersInjector.injectPresenter(instance, getBusinessAccountPresenter());
                return instance;
            }
        }

        private final class BusinessAccountFragmentSubcomponentBuilder extends BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent.Builder {
            private BusinessAccountFragment seedInstance;
            @Override
            public BusinessModule_ContributeAccountFragment.BusinessAccountFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(BusinessAccountFragment.class.getCanonicalName() + " must be set");
                }
                return new BusinessAccountFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BusinessAccountFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class BusinessMainActivitySubcomponentBuilder extends ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent.Builder {
        /**
         * Optional: if no module is supplied, build() creates a default one.
         */
        private ManageOrganizationModule manageOrganizationModule;

        private BusinessMainActivity seedInstance;
        @Override
        public ActivityBindingModule_ContributeBusinessHomeActivity.BusinessMainActivitySubcomponent build() {
            // The default module is created before the seed check, so a missing activity still
            // causes build() to fail after the module has been filled in.
            if (manageOrganizationModule == null) {
                this.manageOrganizationModule = new ManageOrganizationModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(BusinessMainActivity.class.getCanonicalName() + " must be set");
            }
            // The builder is passed whole so the subcomponent can read both the module and the
            // activity.
            return new BusinessMainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BusinessMainActivity instance) {
            // Null activities are rejected immediately with the precondition's exception, not at
            // build() time.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one NotConfirmedRaffleDetailActivity. Unlike the fragment subcomponents, it
     * sets its providers up in the constructor through initialize(builder).
     */
    private final class NotConfirmedRaffleDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeNotConfirmedRaffleDetailActivity.NotConfirmedRaffleDetailActivitySubcomponent  {
        private Provider<AppNavigation> appNavigationProvider;
        /**
         * Exposes the seeded activity as a provider so bindings that need the activity can be
         * resolved from it.
         */
        private Provider<NotConfirmedRaffleDetailActivity> seedInstanceProvider;
        private NotConfirmedRaffleDetailActivitySubcomponentImpl(NotConfirmedRaffleDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new detail mapper is created on every call, using the same three shared inputs as the
         * business raffle mapper.
         */
        private com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper getRaffleDetailViewModelMapper() {
            return new com.elnefen.app.ui.raffle.player.detail.RaffleDetailViewModelMapper(provideResourceUtilProvider.get(), provideTimeUtilProvider.get(), provideAccountRepositoryProvider.get());
        }

        /**
         * Each call creates a new interactor; the socket consumer and Gson instances come from the
         * outer component's providers.
         */
        private SocketConnectionInteractor getSocketConnectionInteractor() {
            return new SocketConnectionInteractor(provideRxSocketConsumerProvider.get(), provideGsonProvider.get());
        }

        /**
         * Needs only Gson; each call returns a separate interactor instance.
         */
        private PubnubConnectionInteractor getPubnubConnectionInteractor() {
            return new PubnubConnectionInteractor(provideGsonProvider.get());
        }
    }
}
