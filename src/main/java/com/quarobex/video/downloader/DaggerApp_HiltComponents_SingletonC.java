/*
 * Wires the app's dependency graph with Dagger Hilt. A root singleton component keeps memoized
 * providers for one coroutine scope, two preference DataStores and the media database, and builds
 * repositories over them whenever they are requested. Child components nest from singleton to
 * activity-retained, activity, fragment and view-with-fragment, with side branches for views, view
 * models and services. Each builder captures its parent implementations and the one required
 * Android object, checks that object is non-null, and constructs the child. A PlayerViewModel
 * request goes from the activity's factory-factory into a fresh view-model component, whose
 * switching provider creates the view model from root repositories and a sorted-playlist use case.
 */
package com.quarobex.video.downloader;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quarobex.video.downloader.vidhirplayer.core.common.di.CoroutineScopesModule_ProvidesCoroutineScopeFactory;
import com.quarobex.video.downloader.vidhirplayer.core.common.di.DispatchersModule_ProvidesDefaultDispatcherFactory;
import com.quarobex.video.downloader.vidhirplayer.core.common.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.LocalMediaRepository;
import com.quarobex.video.downloader.vidhirplayer.core.data.repository.LocalPreferencesRepository;
import com.quarobex.video.downloader.vidhirplayer.core.database.DaoModule_ProvideDirectoryDaoFactory;
import com.quarobex.video.downloader.vidhirplayer.core.database.DaoModule_ProvideMediumDaoFactory;
import com.quarobex.video.downloader.vidhirplayer.core.database.DatabaseModule_ProvideMediaDatabaseFactory;
import com.quarobex.video.downloader.vidhirplayer.core.database.MediaDatabase;
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.DirectoryDao;
import com.quarobex.video.downloader.vidhirplayer.core.database.dao.MediumDao;
import com.quarobex.video.downloader.vidhirplayer.core.datastore.datasource.AppPreferencesDataSource;
import com.quarobex.video.downloader.vidhirplayer.core.datastore.datasource.PlayerPreferencesDataSource;
import com.quarobex.video.downloader.vidhirplayer.core.datastore.di.DataStoreModule_ProvideAppPreferencesDataStoreFactory;
import com.quarobex.video.downloader.vidhirplayer.core.datastore.di.DataStoreModule_ProvidePlayerPreferencesDataStoreFactory;
import com.quarobex.video.downloader.vidhirplayer.core.domain.GetSortedPlaylistUseCase;
import com.quarobex.video.downloader.vidhirplayer.core.domain.GetSortedVideosUseCase;
import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerActivity;
import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerViewModel;
import com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for the root component. The constructor is private, so the only way in is builder(),
 * and every nested class is reached from the SingletonCImpl that Builder.build returns.
 */
public final class DaggerApp_HiltComponents_SingletonC {
   private DaggerApp_HiltComponents_SingletonC() {
   }

   /**
    * Returns a fresh Builder on each call. Two builders yield two independent root graphs, each
    * with its own memoized providers, because the cached objects live in each SingletonCImpl.
    */
   public static DaggerApp_HiltComponents_SingletonC.Builder builder() {
      return new DaggerApp_HiltComponents_SingletonC.Builder();
   }

    /**
     * Collects the one module the root graph needs before it can be created.
     */
    public static final class Builder {
      private ApplicationContextModule applicationContextModule;

      private Builder() {
      }

      /**
       * Rejects null at once through checkNotNull, so a missing module fails here rather than
       * later inside a provider. Calling it twice keeps only the last module.
       */
      public DaggerApp_HiltComponents_SingletonC.Builder applicationContextModule(
          ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        return this;
      }

      public App_HiltComponents.SingletonC build() {
        // Throws if applicationContextModule was never set. The DataStore and database providers
        // later read the context from this module, so the root cannot exist without it.
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule);
      }
    }

   /**
    * Builder for a view component that sits under a fragment. It carries all four ancestor
    * implementations so that the built component can reach bindings of any scope above it.
    */
   public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

      private final DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl;

      private View view;

      private ViewWithFragmentCBuilder(
          DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl,
          DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ViewWithFragmentCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public App_HiltComponents.ViewWithFragmentC build() {
        // The view is mandatory: build throws if view(View) was not called first.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerApp_HiltComponents_SingletonC.ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
      }
    }

    /**
     * Keeps only references to its ancestors. The view passed in is accepted but not stored, and
     * this level adds no bindings of its own.
     */
    public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

      private final DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ViewWithFragmentCImpl viewWithFragmentCImpl = this;

      private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl,
          DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl,
          View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;


      }
    }

    /**
     * Builder for per-fragment components created from an activity component. The fragment is
     * checked for null both when it is set and again in build.
     */
    public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(
          DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public App_HiltComponents.FragmentC build() {
        // Throws if fragment(Fragment) was skipped.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new DaggerApp_HiltComponents_SingletonC.FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    /**
     * Adds no bindings of its own. The fragment parameter is dropped after construction, and
     * view-model creation is delegated to the enclosing activity component.
     */
    public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

      /**
       * Self-reference that viewWithFragmentComponentBuilder passes as the parent to every
       * view-with-fragment builder.
       */
      private final DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl = this;

      private FragmentCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }

      /**
       * Delegates to the activity component. View models requested from a fragment therefore use
       * the same key set and the same activity-retained parent as the activity's own view models.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      /**
       * Each call returns a new builder bound to this fragment's ancestors; nothing is cached.
       */
      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new DaggerApp_HiltComponents_SingletonC.ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }
    }

    /**
     * Builder for views attached directly to an activity rather than to a fragment, so it holds
     * only the singleton, retained and activity parents.
     */
    public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

      private View view;

      private ViewCBuilder(
          DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public App_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // The view is validated here but is not passed into any binding of the built component.
        return new DaggerApp_HiltComponents_SingletonC.ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
      }
    }

    /**
     * Builder for one view-model component. Both a SavedStateHandle and a ViewModelLifecycle must
     * be supplied before build.
     */
    public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(
          DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ViewModelCBuilder savedStateHandle(
          SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ViewModelCBuilder viewModelLifecycle(
          ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        // The handle is checked first, so a missing handle is reported before a missing lifecycle;
        // either one throws.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerApp_HiltComponents_SingletonC.ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
      }
    }

    /**
     * Like ViewWithFragmentCImpl, it keeps only its ancestors and discards the view.
     */
    public static final class ViewCImpl extends App_HiltComponents.ViewC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ViewCImpl viewCImpl = this;

      private ViewCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }
    }

    /**
     * Each view-model component holds the PlayerViewModel provider and builds the use cases that
     * view model needs. The activity component creates a new builder for every factory-factory it
     * returns.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl = this;

      /**
       * This provider is not wrapped in DoubleCheck, so every get() builds a new PlayerViewModel.
       */
      private Provider<PlayerViewModel> playerViewModelProvider;

      private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

        // Runs after both ancestor fields are assigned, because the switching provider created in
        // initialize copies singletonCImpl and activityRetainedCImpl when it is constructed.
        initialize(savedStateHandleParam, viewModelLifecycleParam);

      }

      /**
       * Builds a new use case on each call from newly built repositories and the default
       * dispatcher. Those repositories still wrap the root's memoized database, DataStores and
       * scope.
       */
      private GetSortedVideosUseCase getSortedVideosUseCase() {
        return new GetSortedVideosUseCase(singletonCImpl.localMediaRepository(), singletonCImpl.localPreferencesRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      }

      /**
       * Wraps a new GetSortedVideosUseCase together with the application context taken from the
       * root's module. SwitchingProvider.get calls this once for each PlayerViewModel it creates.
       */
      private GetSortedPlaylistUseCase getSortedPlaylistUseCase() {
        return new GetSortedPlaylistUseCase(getSortedVideosUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        // Id 0 selects the PlayerViewModel branch in SwitchingProvider.get. No binding here uses
        // the saved-state handle or lifecycle parameters.
        this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      }

      /**
       * Keys the map by the class-name string through LazyClassKeyMap, so a lookup by
       * PlayerViewModel's Class finds this provider. The raw Provider cast lets a
       * Provider<PlayerViewModel> fill a slot typed Provider<ViewModel>, which generics alone
       * would reject.
       */
      @Override
      public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(LazyClassKeyProvider.com_quarobex_video_downloader_vidhirplayer_feature_player_PlayerViewModel, ((Provider) playerViewModelProvider)));
      }

      /**
       * Always an empty map, so a lookup for an assisted view-model factory through this component
       * finds no entry.
       */
      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.<Class<?>, Object>of();
      }

      /**
       * Supplies the class-name string used as a map key. LazyClassKeyMap matches Class lookups
       * against these names, so this string must equal PlayerViewModel's fully qualified name.
       */
      @IdentifierNameString
      public static final class LazyClassKeyProvider {
        static String com_quarobex_video_downloader_vidhirplayer_feature_player_PlayerViewModel = "com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerViewModel";

        PlayerViewModel playerViewModelInstance;

        private LazyClassKeyProvider() {
        }
      }

      /**
       * One Provider class serves every binding in this component. The int id fixed at
       * construction selects which object get() builds.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

        private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

        private final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl;

        private final int id;

        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
            DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
            DaggerApp_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Id 0 is the only handled value. Any other id falls to the default and throws an
          // AssertionError carrying that id.
          switch (id) {
            case 0: // com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerViewModel 
            // Takes new repository objects from the root on each call, all built over the shared
            // memoized DataStores and database, plus a new sorted-playlist use case.
            return (T) new PlayerViewModel(singletonCImpl.localMediaRepository(), singletonCImpl.localPreferencesRepository(), viewModelCImpl.getSortedPlaylistUseCase());

            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for the activity component; the Activity is required and checked for null.
     */
    public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(
          DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new DaggerApp_HiltComponents_SingletonC.ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
      }
    }

    /**
     * Holds no activity-scoped bindings and does not store the Activity parameter. Its role is to
     * supply view-model keys and view-model, fragment and view builders.
     */
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl = this;

      private ActivityCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          Activity activityParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * Performs no member injection, so calling it leaves the PlayerActivity unchanged.
       */
      @Override
      public void injectPlayerActivity(PlayerActivity playerActivity) {
      }

      /**
       * Each call builds a new InternalFactoryFactory from the current key map and a new
       * view-model component builder.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
      }

      @Override
      public Map<Class<?>, Boolean> getViewModelKeys() {
        return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of(LazyClassKeyProvider.com_quarobex_video_downloader_vidhirplayer_feature_player_PlayerViewModel, PlayerViewModel_HiltModules.KeyModule.provide()));
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Binds only the singleton and retained parents, not this activity, so view-model
        // components never hold a reference to an activity component.
        return new DaggerApp_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new DaggerApp_HiltComponents_SingletonC.FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new DaggerApp_HiltComponents_SingletonC.ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Same class-name key as in ViewModelCImpl.LazyClassKeyProvider. If the two strings differ,
       * a key would have no matching provider.
       */
      @IdentifierNameString
      public static final class LazyClassKeyProvider {
        static String com_quarobex_video_downloader_vidhirplayer_feature_player_PlayerViewModel = "com.quarobex.video.downloader.vidhirplayer.feature.player.PlayerViewModel";

        PlayerViewModel playerViewModelInstance;

        private LazyClassKeyProvider() {
        }
      }
    }

    /**
     * Builder for service components. Services sit directly under the root, so only singletonCImpl
     * is carried.
     */
    public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private Service service;

      private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
      }

      @Override
      public App_HiltComponents.ServiceC build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new DaggerApp_HiltComponents_SingletonC.ServiceCImpl(singletonCImpl, service);
      }
    }

    /**
     * Holds only the root reference. The Service passed in is not kept, and no service bindings
     * exist here.
     */
    public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ServiceCImpl serviceCImpl = this;

      private ServiceCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          Service serviceParam) {
        this.singletonCImpl = singletonCImpl;


      }
    }

    /**
     * Builder for the activity-retained component; a SavedStateHandleHolder is required before
     * build.
     */
    public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private SavedStateHandleHolder savedStateHandleHolder;

      private ActivityRetainedCBuilder(
          DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
      }

      @Override
      public DaggerApp_HiltComponents_SingletonC.ActivityRetainedCBuilder savedStateHandleHolder(
          SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityRetainedC build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
      }
    }

    /**
     * The retained component's only binding is a memoized RetainedLifecycleImpl. Activity
     * components built from one instance all share that lifecycle.
     */
    public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

      private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl = this;

      /**
       * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same
       * RetainedLifecycleImpl on every call for this component.
       */
      private Provider<RetainedLifecycleImpl> provideActivityRetainedLifecycleProvider;

      private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
          SavedStateHandleHolder savedStateHandleHolderParam) {
        this.singletonCImpl = singletonCImpl;

        initialize(savedStateHandleHolderParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        // Id 0 is the RetainedLifecycleImpl branch. The holder parameter is not used by any
        // binding.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<RetainedLifecycleImpl>(singletonCImpl, activityRetainedCImpl, 0));
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
        // Every activity component built here points back to this retained component and therefore
        // sees the same lifecycle object.
        return new DaggerApp_HiltComponents_SingletonC.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call constructs the lifecycle; later calls return the instance cached by
        // DoubleCheck.
        return provideActivityRetainedLifecycleProvider.get();
      }

      public static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

        private final DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl;

        private final int id;

        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
            DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
            int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Only id 0 is handled; any other id throws an AssertionError.
          switch (id) {
            case 0: // dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl 
            return (T) new RetainedLifecycleImpl();

            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Root component that owns the application context module and four memoized providers. DAOs,
     * data sources and repositories are obtained anew on each request, but they always come from
     * the same database, DataStore and scope instances.
     */
    public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
      private final ApplicationContextModule applicationContextModule;

      private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this;

      /**
       * One CoroutineScope shared by both DataStores and by every LocalMediaRepository.
       */
      private Provider<CoroutineScope> providesCoroutineScopeProvider;

      /**
       * Both DataStore providers share the raw DataStore type and are told apart only by field.
       * Passing the wrong one into a constructor would mix app and player preferences without a
       * compile error.
       */
      private Provider<DataStore> provideAppPreferencesDataStoreProvider;

      private Provider<DataStore> providePlayerPreferencesDataStoreProvider;

      private Provider<MediaDatabase> provideMediaDatabaseProvider;

      /**
       * The module must be stored before any provider's get() runs, because switch cases 0, 2 and
       * 3 read singletonCImpl.applicationContextModule.
       */
      private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);

      }

      /**
       * Reads the memoized database on every call. The first call to either DAO method builds the
       * database through provider id 3.
       */
      private DirectoryDao directoryDao() {
        return DaoModule_ProvideDirectoryDaoFactory.provideDirectoryDao(provideMediaDatabaseProvider.get());
      }

      private MediumDao mediumDao() {
        return DaoModule_ProvideMediumDaoFactory.provideMediumDao(provideMediaDatabaseProvider.get());
      }

      /**
       * Builds a new repository on each call, over DAOs from the shared database and the single
       * shared scope.
       */
      private LocalMediaRepository localMediaRepository() {
        return new LocalMediaRepository(mediumDao(), directoryDao(), providesCoroutineScopeProvider.get());
      }

      private AppPreferencesDataSource appPreferencesDataSource() {
        return new AppPreferencesDataSource(provideAppPreferencesDataStoreProvider.get());
      }

      private PlayerPreferencesDataSource playerPreferencesDataSource() {
        return new PlayerPreferencesDataSource(providePlayerPreferencesDataStoreProvider.get());
      }

      /**
       * Combines two new data sources, each wrapping one of the two memoized DataStores. Both App
       * injection and PlayerViewModel creation use this method.
       */
      private LocalPreferencesRepository localPreferencesRepository() {
        return new LocalPreferencesRepository(appPreferencesDataSource(), playerPreferencesDataSource());
      }

      /**
       * Ids map to switch cases as follows: 0 is the app DataStore, 1 the scope, 2 the player
       * DataStore and 3 the database. DoubleCheck builds each one at most once. Nothing is built
       * until get(), so the assignment order here matters only in that all four must be set before
       * the first request.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
        this.provideAppPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 0));
        this.providePlayerPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 2));
        this.provideMediaDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MediaDatabase>(singletonCImpl, 3));
      }

      /**
       * Always empty, because nothing in this graph contributes to this set.
       */
      @Override
      public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.<Boolean>of();
      }

      /**
       * Forwards to injectApp2, which sets the preferences repository on the App.
       */
      @Override
      public void injectApp(App app) {
        injectApp2(app);
      }

      @Override
      public ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerApp_HiltComponents_SingletonC.ServiceCBuilder(singletonCImpl);
      }

      @Override
      public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerApp_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonCImpl);
      }

      private App injectApp2(App instance) {
        // App_MembersInjector writes a newly built LocalPreferencesRepository into the App. That
        // object is distinct from other repositories but backed by the same two DataStores.
        App_MembersInjector.injectPreferencesRepository(instance, localPreferencesRepository());
        return instance;
      }

      /**
       * The root's switching provider: one class serves all four memoized bindings, selected by
       * id.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

        private final int id;

        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
            int id) {
          this.singletonCImpl = singletonCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // androidx.datastore.core.DataStore (app preferences)
            // The app-preferences DataStore needs the shared scope, so its first creation also
            // triggers creation of the CoroutineScope through id 1.
            return (T) DataStoreModule_ProvideAppPreferencesDataStoreFactory.provideAppPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.providesCoroutineScopeProvider.get());

            case 1: // kotlinx.coroutines.CoroutineScope 
            // The scope runs on the default dispatcher. The DoubleCheck wrapper in initialize
            // ensures both DataStores and the repositories get this same instance.
            return (T) CoroutineScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

            case 2: // androidx.datastore.core.DataStore (player preferences)
            // Takes the same inputs as case 0 through the player-preferences factory, and reuses
            // the scope already built for case 0.
            return (T) DataStoreModule_ProvidePlayerPreferencesDataStoreFactory.providePlayerPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.providesCoroutineScopeProvider.get());

            case 3: // com.quarobex.video.downloader.vidhirplayer.core.database.MediaDatabase 
            // The database needs only the application context taken from the stored module.
            return (T) DatabaseModule_ProvideMediaDatabaseFactory.provideMediaDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

            // Ids outside 0 to 3 throw an AssertionError carrying the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
}
