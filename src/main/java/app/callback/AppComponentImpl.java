/*
 * Wires the app's objects at three nested scopes. The application component lazily builds the HTTP
 * stack (logging, connectivity and auth interceptors, OkHttp client, Retrofit), the Retrofit
 * service interfaces and the user repository; an activity-retained scope holds prescription and
 * auth repositories; and an activity scope maps ViewModel class names to factory providers. A
 * fragment or activity asks for its ViewModel factory set, and each map entry's provider pulls
 * repository providers from the outer scopes, which build services from the shared Retrofit on
 * first use. Every singleton field starts as its own MemoizedSentinel and is replaced once under a
 * lock on that sentinel. Integer ids passed to the provider classes must match their switch cases.
 */
package app.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.auth.AuthInterceptor;
import app.network.auth.ConnectivityInterceptor;
import app.repository.AuthRepository;
import app.repository.PrescriptionRepository;
import app.repository.UserRepository;
import app.ui.dialog.cancelprescription.CancelPrescriptionViewModel_Factory;
import app.viewmodel.dialog.language.LanguageViewModel_Factory;
import app.ui.dialog.rateorder.RateOrderViewModelFactory;
import addressedit.location.AddEditAddressViewModelFactory;
import app.deliveryaddress.DeliveryAddressViewModelFactory;
import app.deliverymethod.DeliveryMethodViewModelFactory;
import app.di.editprofile.EditProfileViewModelFactory;
import app.di.home.HomeViewModelFactory;
import app.hilt.offerinfo.OfferInfoViewModelFactory;
import app.hilt.orderdetails.OrderDetailsInfoViewModelFactory;
import app.order.history.OrderHistoryViewModelFactory;
import app.order.info.OrderInfoViewModelFactory;
import app.otplogin.di.OtpLoginViewModelFactory;
import app.paymentcards.di.PaymentCardsViewModelFactory;
import app.ui.paymentmethod.PaymentMethodViewModelFactory;
import app.ui.prescription.PrescriptionInfoViewModelFactory;
import app.ui.register.RegisterProfileViewModelFactory;
import app.repeatorder.nav.RepeatOrderViewModelFactory;
import app.viewmodel.fragment.searchaddress.SearchAddressViewModelFactory;
import app.viewmodel.fragment.settings.SettingsViewModelFactory;
import app.nav.order.SplashViewModelFactory;
import app.nav.trackorder.TrackOrderViewModelFactory;
import app.nav.upload.UploadPrescriptionViewModelFactory;
import app.ui.verification.VerificationCodeViewModelFactory;

import az.reseptron.patient.BaseApp;
import az.reseptron.patient.network.ApiService;
import az.reseptron.patient.ui.activities.MainActivity;
import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionDialogFragment;
import az.reseptron.patient.ui.dialog.deliveryaddress.DeliveryAddressBottomSheet;
import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;
import az.reseptron.patient.ui.dialog.payment.PaymentBottomSheet;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;
import az.reseptron.patient.ui.fragments.camera.CameraFragment;
import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressFragment;
import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;
import az.reseptron.patient.ui.fragments.editprofile.EditProfileFragment;
import az.reseptron.patient.ui.fragments.home.HomeFragment;
import az.reseptron.patient.ui.fragments.imageconfirm.ImageConfirmFragment;
import az.reseptron.patient.ui.fragments.main.MainFragment;
import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoFragment;
import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoFragment;
import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryFragment;
import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoFragment;
import az.reseptron.patient.ui.fragments.otplogin.OtpLoginFragment;
import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsFragment;
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodFragment;
import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionEmptyInfoFragment;
import az.reseptron.patient.ui.fragments.register.RegisterProfileFragment;
import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderFragment;
import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressFragment;
import az.reseptron.patient.ui.fragments.settings.SettingsFragment;
import az.reseptron.patient.ui.fragments.splash.SplashFragment;
import az.reseptron.patient.ui.fragments.trackorder.TrackOrderFragment;
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionFragment;
import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionasimage.UploadPrescriptionAsImageFragment;
import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionastext.UploadPrescriptionAsTextFragment;
import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeFragment;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import az.reseptron.patient.network.NetworkModule;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Root of the graph: one instance owns every application-wide singleton. The nested component
 * classes are inner (non-static) classes that reach these fields through AppComponentImpl.this, so
 * each retained, activity or fragment component is tied to the application component that created
 * it.
 */
public final class AppComponentImpl extends AbstractApplicationComponent {

    /**
     * Cached wrapper around SwitchingProvider id 0, null until getUserRepositoryProvider first
     * runs; once set, the same provider object is handed to every ViewModel factory that needs the
     * user repository.
     */
    public volatile Provider<UserRepository> userRepositoryProvider;

    /**
     * Cached SwitchingProvider id 1, created the first time ViewModelFactoryProvider case 0 builds
     * an address-editing factory.
     */
    public volatile Provider<Geocoder> geocoderProvider;

    /**
     * Cached SwitchingProvider id 2, created the first time ViewModelFactoryProvider case 6 builds
     * the language factory.
     */
    public volatile Provider<Application> applicationProvider;

    /**
     * Cached SwitchingProvider id 3, created the first time ViewModelFactoryProvider case 18
     * builds the address-search factory.
     */
    public volatile Provider<PlacesClient> placesClientProvider;

    // Each lazily created singleton starts out as a sentinel and is replaced on first access.
    public volatile Object converterFactory = new MemoizedSentinel();

    /**
     * Holds the CoroutineCallAdapterFactory after getCallAdapterFactory's first run; Retrofit is
     * built with it.
     */
    public volatile Object callAdapterFactory = new MemoizedSentinel();

    /**
     * Set by getLoggingInterceptor to an interceptor logging at BODY level, which is then placed
     * in the single OkHttpClient.
     */
    public volatile Object loggingInterceptor = new MemoizedSentinel();

    /**
     * Filled by getOkHttpClient; getRetrofit passes it into Retrofit, so every service below
     * shares this client and its interceptors.
     */
    public volatile Object okHttpClient = new MemoizedSentinel();

    /**
     * One Retrofit object shared by the user, prescription and auth services, so all three use the
     * same client, converter factory and call adapter factory.
     */
    public volatile Object retrofit = new MemoizedSentinel();

    /**
     * Retrofit-created UserService, filled by getUserService when the first UserRepository is
     * built.
     */
    public volatile Object userService = new MemoizedSentinel();

    /**
     * Application-wide UserRepository filled by SwitchingProvider id 0. It sits at this level, not
     * in the retained component, so every activity and retained component gets this same instance.
     */
    public volatile Object userRepository = new MemoizedSentinel();

    /**
     * Geocoder filled by SwitchingProvider id 1 from the application context and shared by every
     * address-editing factory.
     */
    public volatile Object geocoder = new MemoizedSentinel();

    /**
     * Filled by the static getPrescriptionService when a retained component builds its first
     * PrescriptionRepository; later retained components reuse it.
     */
    public volatile Object prescriptionService = new MemoizedSentinel();

    /**
     * Filled by the static getAuthService when a retained component builds its first
     * AuthRepository; later retained components reuse it.
     */
    public volatile Object authService = new MemoizedSentinel();

    /**
     * Places client filled by SwitchingProvider id 3 from the application context.
     */
    public volatile Object placesClient = new MemoizedSentinel();

    /**
     * Source of the application Context and Application handed to the interceptors, Geocoder,
     * Places client, Retrofit and the saved-state ViewModel factories.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Stores only the module; every other field stays at its sentinel or null until first
     * requested, so creating the component builds no network objects.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule, ComponentMarker marker) {
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Lazy creation with a double check: the unlocked read returns at once once the field holds
     * the service; otherwise it locks the sentinel it read, re-reads the field and creates the
     * service only if it is still unset. ActivityRepositoryProvider case 0 calls it with its
     * enclosing AppComponentImpl.
     */
    public static ApiService.PrescriptionService getPrescriptionService(AppComponentImpl component) {
        Object prescriptionService = component.prescriptionService;
        if (prescriptionService instanceof MemoizedSentinel) {
            // Locks the sentinel instance itself. Each field got its own MemoizedSentinel, so
            // building one singleton never blocks a thread building a different one.
            synchronized (prescriptionService) {
                // Re-read under the lock: a thread that waited here finds the finished service and
                // returns it instead of creating a second one.
                Object current = component.prescriptionService;
                if (current instanceof MemoizedSentinel) {
                    // On a first call this can build the converter factory, call adapter factory,
                    // OkHttpClient and interceptors, all while this lock is still held.
                    Retrofit retrofit = component.getRetrofit();
                    current = retrofit.create(ApiService.PrescriptionService.class);
                    Preconditions.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    // reentrantCheck throws if the field was set to a different object while this
                    // one was being built, which happens only if building it re-entered this same
                    // getter; otherwise it lets the new instance through.
                    DoubleCheck.reentrantCheck(component.prescriptionService, current);
                    // Replacing the sentinel lets later callers skip the lock through the unlocked
                    // check at the top.
                    component.prescriptionService = current;
                }
                prescriptionService = current;
            }
        }

        return (ApiService.PrescriptionService) prescriptionService;
    }

    /**
     * Same lazy pattern as getPrescriptionService but for AuthService. ActivityRepositoryProvider
     * case 1 calls it when a retained component builds its first AuthRepository, and every later
     * retained component receives this same service.
     */
    public static ApiService.AuthService getAuthService(AppComponentImpl component) {
        Object authService = component.authService;
        if (authService instanceof MemoizedSentinel) {
            synchronized (authService) {
                Object current = component.authService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = component.getRetrofit();
                    current = retrofit.create(ApiService.AuthService.class);
                    Preconditions.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.authService, current);
                    component.authService = current;
                }
                authService = current;
            }
        }

        return (ApiService.AuthService) authService;
    }

    /**
     * Returns the cached SwitchingProvider id 0, creating it on first call. There is no lock, so
     * two threads may each store a provider. Both read the same userRepository field, though, so
     * they return one repository.
     */
    public static Provider getUserRepositoryProvider(AppComponentImpl component) {
        Provider provider = component.userRepositoryProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(0);
            component.userRepositoryProvider = provider;
        }
        return provider;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build of it yields a new
        // ActivityRetainedComponentImpl with its own repositories. The null argument fills the
        // marker parameter.
        return new ActivityRetainedComponentBuilderImpl(null);
    }

    /**
     * Creates one CoroutineCallAdapterFactory on first call; getRetrofit calls it while already
     * holding the Retrofit lock.
     */
    public final CoroutineCallAdapterFactory getCallAdapterFactory() {
        Object callAdapterFactory = this.callAdapterFactory;
        if (callAdapterFactory instanceof MemoizedSentinel) {
            synchronized (callAdapterFactory) {
                Object current = this.callAdapterFactory;
                if (current instanceof MemoizedSentinel) {
                    current = CoroutineCallAdapterFactory.create();
                    Preconditions.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.callAdapterFactory, current);
                    this.callAdapterFactory = current;
                }
                callAdapterFactory = current;
            }
        }

        return (CoroutineCallAdapterFactory) callAdapterFactory;
    }

    /**
     * Creates the logging interceptor on first call; getOkHttpClient calls it while holding the
     * client's lock.
     */
    public final HttpLoggingInterceptor getLoggingInterceptor() {
        Object loggingInterceptor = this.loggingInterceptor;
        if (loggingInterceptor instanceof MemoizedSentinel) {
            synchronized (loggingInterceptor) {
                Object current = this.loggingInterceptor;
                if (current instanceof MemoizedSentinel) {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    current = interceptor;
                    // At BODY level the interceptor logs request and response lines, headers and
                    // bodies for each call through the client.
                    interceptor.level(HttpLoggingInterceptor.Level.BODY);
                    Preconditions.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.loggingInterceptor, current);
                    this.loggingInterceptor = current;
                }
                loggingInterceptor = current;
            }
        }

        return (HttpLoggingInterceptor) loggingInterceptor;
    }

    /**
     * Builds the single OkHttpClient on first call. The connectivity and auth interceptors are
     * created inside the locked branch, so the client receives exactly one of each. How they are
     * arranged in the client comes from NetworkModule.provideOkHttpClient.
     */
    public final OkHttpClient getOkHttpClient() {
        Object okHttpClient = this.okHttpClient;
        if (okHttpClient instanceof MemoizedSentinel) {
            synchronized (okHttpClient) {
                Object current = this.okHttpClient;
                if (current instanceof MemoizedSentinel) {
                    HttpLoggingInterceptor loggingInterceptor = getLoggingInterceptor();
                    // Both interceptors receive the application Context from the module, matching
                    // the client's application-wide lifetime rather than any one activity's.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
                    Preconditions.checkNotNull(connectivityInterceptor, "Cannot return null from a non-@Nullable @Provides method");
                    Context authContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    AuthInterceptor authInterceptor = new AuthInterceptor(authContext);
                    Preconditions.checkNotNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
                    current = NetworkModule.provideOkHttpClient(loggingInterceptor, connectivityInterceptor, authInterceptor);
                    DoubleCheck.reentrantCheck(this.okHttpClient, current);
                    this.okHttpClient = current;
                }
                okHttpClient = current;
            }
        }

        return (OkHttpClient) okHttpClient;
    }

    /**
     * Builds Retrofit once from the application context, the Moshi converter factory, the
     * coroutine call adapter factory and the OkHttpClient. The converter factory has no getter of
     * its own and is memoized inline below.
     */
    public final Retrofit getRetrofit() {
        Object retrofit = this.retrofit;
        if (retrofit instanceof MemoizedSentinel) {
            synchronized (retrofit) {
                Object current = this.retrofit;
                if (current instanceof MemoizedSentinel) {
                    Object converterFactory = this.converterFactory;
                    // Inline memoization of the converter factory, nested inside the Retrofit
                    // lock; it uses the same sentinel re-check as the getters.
                    if (converterFactory instanceof MemoizedSentinel) {
                        synchronized (converterFactory) {
                            Object currentFactory = this.converterFactory;
                            if (currentFactory instanceof MemoizedSentinel) {
                                currentFactory = NetworkModule.provideConverterFactory();
                                DoubleCheck.reentrantCheck(this.converterFactory, currentFactory);
                                this.converterFactory = currentFactory;
                            }
                            converterFactory = currentFactory;
                        }
                    }
                    // Arguments are evaluated left to right, so a first build locks in this order:
                    // Retrofit, converter factory, call adapter factory, OkHttpClient, logging
                    // interceptor. No shown path takes these locks in reverse; keep that order
                    // when adding dependencies between them.
                    current = NetworkModule.provideRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (MoshiConverterFactory) converterFactory, getCallAdapterFactory(), getOkHttpClient());
                    DoubleCheck.reentrantCheck(this.retrofit, current);
                    this.retrofit = current;
                }
                retrofit = current;
            }
        }

        return (Retrofit) retrofit;
    }

    /**
     * Creates UserService from Retrofit on first call. SwitchingProvider case 0 calls it when
     * building the UserRepository, so the first user-repository request can set off the whole
     * network stack build, from Retrofit down to the interceptors.
     */
    public final ApiService.UserService getUserService() {
        Object userService = this.userService;
        if (userService instanceof MemoizedSentinel) {
            synchronized (userService) {
                Object current = this.userService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getRetrofit();
                    current = retrofit.create(ApiService.UserService.class);
                    Preconditions.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.userService, current);
                    this.userService = current;
                }
                userService = current;
            }
        }

        return (ApiService.UserService) userService;
    }

    @Override
    public void injectBaseApp(BaseApp baseApp) {
    }

    /**
     * One Provider class serves four application-level bindings, chosen by the id fixed at
     * construction. get handles ids 0 to 3; any other id throws AssertionError. Ids 0, 1 and 3 are
     * memoized in their component fields; id 2 is not.
     */
    public final class SwitchingProvider<T> implements Provider<T> {

        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            int id = this.id;
            switch (id) {
                // UserRepository, built once and then returned to every caller of any id-0
                // provider. For example, the first HomeViewModelFactory to resolve its user
                // provider triggers getUserService, then getRetrofit, then getOkHttpClient and
                // getLoggingInterceptor; later gets return the stored repository without locking.
                case 0: {
                    AppComponentImpl component = AppComponentImpl.this;
                    Object userRepository = component.userRepository;
                    if (userRepository instanceof MemoizedSentinel) {
                        synchronized (userRepository) {
                            Object current = component.userRepository;
                            if (current instanceof MemoizedSentinel) {
                                current = new UserRepository(component.getUserService());
                                DoubleCheck.reentrantCheck(component.userRepository, current);
                                component.userRepository = current;
                            }
                            userRepository = current;
                        }
                    }

                    return (T) userRepository;
                }

                // Geocoder built on the application context and memoized like the repository, so
                // every address-editing factory shares one instance.
                case 1: {
                    AppComponentImpl component = AppComponentImpl.this;
                    Object geocoder = component.geocoder;
                    if (geocoder instanceof MemoizedSentinel) {
                        synchronized (geocoder) {
                            Object current = component.geocoder;
                            if (current instanceof MemoizedSentinel) {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                Geocoder newGeocoder = new Geocoder(context);
                                Preconditions.checkNotNull(newGeocoder, "Cannot return null from a non-@Nullable @Provides method");
                                DoubleCheck.reentrantCheck(component.geocoder, newGeocoder);
                                component.geocoder = newGeocoder;
                                current = newGeocoder;
                            }
                            geocoder = current;
                        }
                    }

                    return (T) geocoder;
                }

                // Not memoized: each get asks the module for the Application again.
                case 2:
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);

                // Places client created from the application context on first request and shared
                // afterwards. Places.createClient requires the Places SDK to be initialized first,
                // so the first get here must come after that setup.
                case 3: {
                    AppComponentImpl component = AppComponentImpl.this;
                    Object placesClient = component.placesClient;
                    if (placesClient instanceof MemoizedSentinel) {
                        synchronized (placesClient) {
                            Object current = component.placesClient;
                            if (current instanceof MemoizedSentinel) {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                current = Places.createClient(context);
                                Preconditions.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
                                DoubleCheck.reentrantCheck(component.placesClient, current);
                                component.placesClient = current;
                            }
                            placesClient = current;
                        }
                    }

                    return (T) placesClient;
                }

                default:
                    // Reached only if a SwitchingProvider was built with an id outside 0 to 3; the
                    // message is the bad id.
                    throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Middle scope: owns a lifecycle object and, per instance, one PrescriptionRepository and one
     * AuthRepository, both backed by the application-wide Retrofit services of the enclosing
     * AppComponentImpl. Each ActivityRetainedComponentBuilderImpl.build makes a new instance, so
     * these repositories are shared only by activity components built from the same retained
     * component.
     */
    public final class ActivityRetainedComponentImpl extends AbstractActivityRetainedComponent {

        /**
         * Cached ActivityRepositoryProvider id 0, set by getPrescriptionRepositoryProvider; null
         * until then.
         */
        public volatile Provider<PrescriptionRepository> prescriptionRepositoryProvider;

        /**
         * Cached ActivityRepositoryProvider id 1, set by getAuthRepositoryProvider; null until
         * then.
         */
        public volatile Provider<AuthRepository> authRepositoryProvider;

        /**
         * Memoized ActivityRetainedLifecycle for this retained component, filled by
         * getActivityRetainedLifecycle.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        /**
         * This retained component's PrescriptionRepository, filled by ActivityRepositoryProvider
         * id 0.
         */
        public volatile Object prescriptionRepository = new MemoizedSentinel();

        /**
         * This retained component's AuthRepository, filled by ActivityRepositoryProvider id 1.
         */
        public volatile Object authRepository = new MemoizedSentinel();

        /**
         * Starts with all caches empty; the builder passes null for the marker.
         */
        public ActivityRetainedComponentImpl(ComponentMarker marker) {
        }

        /**
         * Same unlocked cache-or-create as getUserRepositoryProvider, here with id 0. Many
         * ViewModel factories share this provider, and any extra provider made in a race still
         * resolves to the one memoized repository field.
         */
        public static Provider getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl component) {
            Provider provider = component.prescriptionRepositoryProvider;
            if (provider == null) {
                provider = component.new ActivityRepositoryProvider<>(0);
                component.prescriptionRepositoryProvider = provider;
            }
            return provider;
        }

        /**
         * Id-1 counterpart of getPrescriptionRepositoryProvider, used by the login, registration,
         * splash and verification-code factories.
         */
        public static Provider getAuthRepositoryProvider(ActivityRetainedComponentImpl component) {
            Provider provider = component.authRepositoryProvider;
            if (provider == null) {
                provider = component.new ActivityRepositoryProvider<>(1);
                component.authRepositoryProvider = provider;
            }
            return provider;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(null);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object lifecycle = this.lifecycle;
            if (lifecycle instanceof MemoizedSentinel) {
                synchronized (lifecycle) {
                    Object current = this.lifecycle;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, current);
                        this.lifecycle = current;
                    }
                    lifecycle = current;
                }
            }

            return (ActivityRetainedLifecycle) lifecycle;
        }

        /**
         * Retained-scope counterpart of SwitchingProvider: id 0 yields the PrescriptionRepository,
         * id 1 the AuthRepository, any other id throws AssertionError. Repositories are memoized
         * in ActivityRetainedComponentImpl's fields, not in the provider.
         */
        public final class ActivityRepositoryProvider<T> implements Provider<T> {

            public final int id;

            public ActivityRepositoryProvider(int id) {
                this.id = id;
            }

            @Override
            public T get() {
                switch (this.id) {
                    // Reaches out to the application component for PrescriptionService, so the
                    // first repository request may build Retrofit and OkHttp while this
                    // repository's sentinel lock is held. Later retained components get a new
                    // repository around the same service.
                    case 0: {
                        ActivityRetainedComponentImpl component = ActivityRetainedComponentImpl.this;
                        Object prescriptionRepository = component.prescriptionRepository;
                        if (prescriptionRepository instanceof MemoizedSentinel) {
                            synchronized (prescriptionRepository) {
                                Object current = component.prescriptionRepository;
                                if (current instanceof MemoizedSentinel) {
                                    current = new PrescriptionRepository(
                                            AppComponentImpl.getPrescriptionService(AppComponentImpl.this));
                                    DoubleCheck.reentrantCheck(component.prescriptionRepository, current);
                                    component.prescriptionRepository = current;
                                }
                                prescriptionRepository = current;
                            }
                        }
                        return (T) prescriptionRepository;
                    }
                    // Same as case 0 but with AuthService; a new AuthRepository per retained
                    // component, one AuthService for the whole application component.
                    case 1: {
                        ActivityRetainedComponentImpl component = ActivityRetainedComponentImpl.this;
                        Object authRepository = component.authRepository;
                        if (authRepository instanceof MemoizedSentinel) {
                            synchronized (authRepository) {
                                Object current = component.authRepository;
                                if (current instanceof MemoizedSentinel) {
                                    current = new AuthRepository(
                                            AppComponentImpl.getAuthService(AppComponentImpl.this));
                                    DoubleCheck.reentrantCheck(component.authRepository, current);
                                    component.authRepository = current;
                                }
                                authRepository = current;
                            }
                        }
                        return (T) authRepository;
                    }
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * Activity scope: holds the activity and 24 lazily created providers, one per ViewModel
         * factory. It builds the ViewModelProvider.Factory set for the activity and, through
         * FragmentComponentImpl, for the activity's fragments. Each provider field starts null and
         * is filled by getViewModelFactories with the ViewModelFactoryProvider id matching its
         * entry.
         */
        public final class MainActivityComponentImpl extends AbstractActivityComponent {

            public volatile Provider<AddEditAddressViewModelFactory> addEditAddressProvider;

            public volatile Provider<CancelPrescriptionViewModel_Factory> cancelPrescriptionProvider;

            public volatile Provider<DeliveryAddressViewModelFactory> deliveryAddressProvider;

            public volatile Provider<DeliveryMethodViewModelFactory> deliveryMethodProvider;

            public volatile Provider<EditProfileViewModelFactory> editProfileProvider;

            public volatile Provider<HomeViewModelFactory> homeProvider;

            public volatile Provider<LanguageViewModel_Factory> languageProvider;

            public volatile Provider<OfferInfoViewModelFactory> offerInfoProvider;

            public volatile Provider<OrderDetailsInfoViewModelFactory> orderDetailsInfoProvider;

            public volatile Provider<OrderHistoryViewModelFactory> orderHistoryProvider;

            public volatile Provider<OrderInfoViewModelFactory> orderInfoProvider;

            public volatile Provider<OtpLoginViewModelFactory> otpLoginProvider;

            public volatile Provider<PaymentCardsViewModelFactory> paymentCardsProvider;

            public volatile Provider<PaymentMethodViewModelFactory> paymentMethodProvider;

            public volatile Provider<PrescriptionInfoViewModelFactory> prescriptionInfoProvider;

            public volatile Provider<RateOrderViewModelFactory> rateOrderProvider;

            public volatile Provider<RegisterProfileViewModelFactory> registerProfileProvider;

            public volatile Provider<RepeatOrderViewModelFactory> repeatOrderProvider;

            public volatile Provider<SearchAddressViewModelFactory> searchAddressProvider;

            public volatile Provider<SettingsViewModelFactory> settingsProvider;

            public volatile Provider<SplashViewModelFactory> splashProvider;

            public volatile Provider<TrackOrderViewModelFactory> trackOrderProvider;

            public volatile Provider<UploadPrescriptionViewModelFactory> uploadPrescriptionProvider;

            public volatile Provider<VerificationCodeViewModelFactory> verificationCodeProvider;

            /**
             * getActivityViewModelFactory casts this to ComponentActivity, so that call throws
             * ClassCastException if the builder received any other Activity.
             */
            public final Activity activity;

            public MainActivityComponentImpl(Activity activity, ComponentMarker marker) {
                // The builder has already rejected a null activity, so this field is non-null.
                this.activity = activity;
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity activity = this.activity;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
                Map map = getViewModelFactories();
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                // An activity with no intent gets null defaults instead of failing on getExtras.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, componentActivity, extras);
                HiltViewModelFactory factory = new HiltViewModelFactory(componentActivity, extras, delegate, map);
                Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
                // The factory is wrapped in a one-element set.
                return Collections.singleton(factory);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilderImpl(null);
            }

            // Keys are the fully qualified ViewModel class names.
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactories() {
                // The map is rebuilt on every call, but its providers come from the cached fields,
                // so maps from one activity component share provider objects. The expected size 24
                // matches the entries put below. Adding a ViewModel needs a new field, a new id, a
                // matching case in ViewModelFactoryProvider.get and a new key here.
                MapBuilder<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapBuilder = MapBuilder.newMapBuilder(24);
                // Each block reads the cached provider, creates it with its id on first call,
                // stores it, then puts it under the ViewModel's class name. The id must match the
                // case that builds that ViewModel's factory, or the wrong factory would be
                // returned under that key.
                Provider addEditAddress = addEditAddressProvider;
                if (addEditAddress == null) {
                    addEditAddress = new ViewModelFactoryProvider<>(0);
                    addEditAddressProvider = addEditAddress;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel", addEditAddress);
                Provider cancelPrescription = cancelPrescriptionProvider;
                if (cancelPrescription == null) {
                    // Id 1 builds the cancel-prescription factory, which needs only the
                    // retained-scope prescription repository.
                    cancelPrescription = new ViewModelFactoryProvider<>(1);
                    cancelPrescriptionProvider = cancelPrescription;
                }
                mapBuilder.put("az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel", cancelPrescription);
                Provider deliveryAddress = deliveryAddressProvider;
                if (deliveryAddress == null) {
                    deliveryAddress = new ViewModelFactoryProvider<>(2);
                    deliveryAddressProvider = deliveryAddress;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel", deliveryAddress);
                Provider deliveryMethod = deliveryMethodProvider;
                if (deliveryMethod == null) {
                    deliveryMethod = new ViewModelFactoryProvider<>(3);
                    deliveryMethodProvider = deliveryMethod;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel", deliveryMethod);
                Provider editProfile = editProfileProvider;
                if (editProfile == null) {
                    editProfile = new ViewModelFactoryProvider<>(4);
                    editProfileProvider = editProfile;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel", editProfile);
                Provider home = homeProvider;
                if (home == null) {
                    // Id 5: for example, a HomeViewModel request looks up this key, and get on
                    // this provider runs case 5, producing a HomeViewModelFactory with the
                    // prescription and user repository providers.
                    home = new ViewModelFactoryProvider<>(5);
                    homeProvider = home;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.home.HomeViewModel", home);
                Provider language = languageProvider;
                if (language == null) {
                    // Id 6 depends on the Application only, through SwitchingProvider id 2.
                    language = new ViewModelFactoryProvider<>(6);
                    languageProvider = language;
                }
                mapBuilder.put("az.reseptron.patient.ui.dialog.language.LanguageViewModel", language);
                Provider offerInfo = offerInfoProvider;
                if (offerInfo == null) {
                    offerInfo = new ViewModelFactoryProvider<>(7);
                    offerInfoProvider = offerInfo;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.offerinfo.OfferInfoViewModel", offerInfo);
                Provider orderDetailsInfo = orderDetailsInfoProvider;
                if (orderDetailsInfo == null) {
                    orderDetailsInfo = new ViewModelFactoryProvider<>(8);
                    orderDetailsInfoProvider = orderDetailsInfo;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoViewModel", orderDetailsInfo);
                Provider orderHistory = orderHistoryProvider;
                if (orderHistory == null) {
                    orderHistory = new ViewModelFactoryProvider<>(9);
                    orderHistoryProvider = orderHistory;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel", orderHistory);
                Provider orderInfo = orderInfoProvider;
                if (orderInfo == null) {
                    orderInfo = new ViewModelFactoryProvider<>(10);
                    orderInfoProvider = orderInfo;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.orderinfo.OrderInfoViewModel", orderInfo);
                Provider otpLogin = otpLoginProvider;
                if (otpLogin == null) {
                    // Id 11 is one of four entries, with 16, 20 and 23, that take the
                    // retained-scope auth repository.
                    otpLogin = new ViewModelFactoryProvider<>(11);
                    otpLoginProvider = otpLogin;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.otplogin.OtpLoginViewModel", otpLogin);
                Provider paymentCards = paymentCardsProvider;
                if (paymentCards == null) {
                    paymentCards = new ViewModelFactoryProvider<>(12);
                    paymentCardsProvider = paymentCards;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsViewModel", paymentCards);
                Provider paymentMethod = paymentMethodProvider;
                if (paymentMethod == null) {
                    paymentMethod = new ViewModelFactoryProvider<>(13);
                    paymentMethodProvider = paymentMethod;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel", paymentMethod);
                Provider prescriptionInfo = prescriptionInfoProvider;
                if (prescriptionInfo == null) {
                    prescriptionInfo = new ViewModelFactoryProvider<>(14);
                    prescriptionInfoProvider = prescriptionInfo;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel", prescriptionInfo);
                Provider rateOrder = rateOrderProvider;
                if (rateOrder == null) {
                    rateOrder = new ViewModelFactoryProvider<>(15);
                    rateOrderProvider = rateOrder;
                }
                mapBuilder.put("az.reseptron.patient.ui.dialog.rateorder.RateOrderViewModel", rateOrder);
                Provider registerProfile = registerProfileProvider;
                if (registerProfile == null) {
                    registerProfile = new ViewModelFactoryProvider<>(16);
                    registerProfileProvider = registerProfile;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel", registerProfile);
                Provider repeatOrder = repeatOrderProvider;
                if (repeatOrder == null) {
                    repeatOrder = new ViewModelFactoryProvider<>(17);
                    repeatOrderProvider = repeatOrder;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel", repeatOrder);
                Provider searchAddress = searchAddressProvider;
                if (searchAddress == null) {
                    // Id 18 pulls in the Places client provider, so Places must be initialized
                    // before that ViewModel is created.
                    searchAddress = new ViewModelFactoryProvider<>(18);
                    searchAddressProvider = searchAddress;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel", searchAddress);
                Provider settings = settingsProvider;
                if (settings == null) {
                    settings = new ViewModelFactoryProvider<>(19);
                    settingsProvider = settings;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.settings.SettingsViewModel", settings);
                Provider splash = splashProvider;
                if (splash == null) {
                    splash = new ViewModelFactoryProvider<>(20);
                    splashProvider = splash;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.splash.SplashViewModel", splash);
                Provider trackOrder = trackOrderProvider;
                if (trackOrder == null) {
                    trackOrder = new ViewModelFactoryProvider<>(21);
                    trackOrderProvider = trackOrder;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel", trackOrder);
                Provider uploadPrescription = uploadPrescriptionProvider;
                if (uploadPrescription == null) {
                    uploadPrescription = new ViewModelFactoryProvider<>(22);
                    uploadPrescriptionProvider = uploadPrescription;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel", uploadPrescription);
                Provider verificationCode = verificationCodeProvider;
                if (verificationCode == null) {
                    verificationCode = new ViewModelFactoryProvider<>(23);
                    verificationCodeProvider = verificationCode;
                }
                mapBuilder.put("az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel", verificationCode);
                // Returns the finished map, which the activity and fragment factory methods pass
                // to HiltViewModelFactory.
                return mapBuilder.build();
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
            }

            /**
             * Maps ids 0 to 23 to assisted ViewModel factories. get builds a fresh factory on each
             * call and hands it Provider objects rather than finished repositories, so calling get
             * does not itself build any repository, service or network object.
             */
            public final class ViewModelFactoryProvider<T> implements Provider<T> {

                public final int id;

                public ViewModelFactoryProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    switch (id) {
                        // Address editing takes the application-wide user repository and the
                        // shared Geocoder. The Geocoder provider is cached on AppComponentImpl as
                        // SwitchingProvider id 1, created here on first use.
                        case 0: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            AppComponentImpl component = AppComponentImpl.this;
                            Provider geocoderProvider = component.geocoderProvider;
                            if (geocoderProvider == null) {
                                geocoderProvider = component.new SwitchingProvider<>(1);
                                component.geocoderProvider = geocoderProvider;
                            }
                            return (T) new AddEditAddressViewModelFactory(userRepositoryProvider, geocoderProvider);
                        }
                        // The prescription provider comes from the enclosing retained component,
                        // so this factory shares that component's PrescriptionRepository.
                        case 1: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new CancelPrescriptionViewModel_Factory(prescriptionRepositoryProvider);
                        }
                        case 2: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            return (T) new DeliveryAddressViewModelFactory(userRepositoryProvider);
                        }
                        // Mixes scopes: the user repository is application-wide, while the
                        // prescription repository belongs to the enclosing retained component.
                        // Case 13 uses the same pair in the same order.
                        case 3: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new DeliveryMethodViewModelFactory(userRepositoryProvider, prescriptionRepositoryProvider);
                        }
                        case 4: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            return (T) new EditProfileViewModelFactory(userRepositoryProvider);
                        }
                        // Same two repositories as case 3 but in the opposite argument order,
                        // matching HomeViewModelFactory's constructor.
                        case 5: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            return (T) new HomeViewModelFactory(prescriptionRepositoryProvider, userRepositoryProvider);
                        }
                        case 6: {
                            // The Application provider is cached on AppComponentImpl as
                            // SwitchingProvider id 2 and created here on first use.
                            AppComponentImpl component = AppComponentImpl.this;
                            Provider applicationProvider = component.applicationProvider;
                            if (applicationProvider == null) {
                                applicationProvider = component.new SwitchingProvider<>(2);
                                component.applicationProvider = applicationProvider;
                            }
                            return (T) new LanguageViewModel_Factory(applicationProvider);
                        }
                        case 7: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new OfferInfoViewModelFactory(prescriptionRepositoryProvider);
                        }
                        // This factory takes no dependencies, so it is built with no arguments;
                        // case 22 is the same.
                        case 8:
                            return (T) new OrderDetailsInfoViewModelFactory();
                        case 9: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new OrderHistoryViewModelFactory(prescriptionRepositoryProvider);
                        }
                        case 10: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new OrderInfoViewModelFactory(prescriptionRepositoryProvider);
                        }
                        // Login uses the retained-scope auth repository, so it shares one
                        // AuthRepository with the registration, splash and verification-code
                        // factories built from the same retained component.
                        case 11: {
                            Provider authRepositoryProvider = ActivityRetainedComponentImpl.getAuthRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new OtpLoginViewModelFactory(authRepositoryProvider);
                        }
                        case 12: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            return (T) new PaymentCardsViewModelFactory(userRepositoryProvider);
                        }
                        case 13: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new PaymentMethodViewModelFactory(userRepositoryProvider, prescriptionRepositoryProvider);
                        }
                        case 14: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new PrescriptionInfoViewModelFactory(prescriptionRepositoryProvider);
                        }
                        case 15: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new RateOrderViewModelFactory(prescriptionRepositoryProvider);
                        }
                        case 16: {
                            Provider authRepositoryProvider = ActivityRetainedComponentImpl.getAuthRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new RegisterProfileViewModelFactory(authRepositoryProvider);
                        }
                        case 17: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new RepeatOrderViewModelFactory(prescriptionRepositoryProvider);
                        }
                        case 18: {
                            // The Places client provider is cached on AppComponentImpl as
                            // SwitchingProvider id 3 and created here on first use; the client
                            // itself is still built only when that provider's get runs.
                            AppComponentImpl component = AppComponentImpl.this;
                            Provider placesClientProvider = component.placesClientProvider;
                            if (placesClientProvider == null) {
                                placesClientProvider = component.new SwitchingProvider<>(3);
                                component.placesClientProvider = placesClientProvider;
                            }
                            return (T) new SearchAddressViewModelFactory(placesClientProvider);
                        }
                        case 19: {
                            Provider userRepositoryProvider = AppComponentImpl.getUserRepositoryProvider(AppComponentImpl.this);
                            return (T) new SettingsViewModelFactory(userRepositoryProvider);
                        }
                        case 20: {
                            Provider authRepositoryProvider = ActivityRetainedComponentImpl.getAuthRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new SplashViewModelFactory(authRepositoryProvider);
                        }
                        case 21: {
                            Provider prescriptionRepositoryProvider = ActivityRetainedComponentImpl.getPrescriptionRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new TrackOrderViewModelFactory(prescriptionRepositoryProvider);
                        }
                        case 22:
                            return (T) new UploadPrescriptionViewModelFactory();
                        case 23: {
                            Provider authRepositoryProvider = ActivityRetainedComponentImpl.getAuthRepositoryProvider(ActivityRetainedComponentImpl.this);
                            return (T) new VerificationCodeViewModelFactory(authRepositoryProvider);
                        }
                        default:
                            // Reached only for an id outside 0 to 23, which getViewModelFactories
                            // never passes.
                            throw new AssertionError(id);
                    }
                }
            }

            /**
             * Fragment scope: holds the fragment and builds its ViewModel factory set from the
             * enclosing activity component's map, so fragment and activity ViewModels draw on the
             * same cached factory providers.
             */
            public final class FragmentComponentImpl extends AbstractFragmentComponent {

                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment, ComponentMarker marker) {
                    this.fragment = fragment;
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Fragment fragment = this.fragment;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationContextModule);
                    // Calling the enclosing activity component's method keeps one set of provider
                    // fields per activity, however many fragments ask.
                    Map map = MainActivityComponentImpl.this.getViewModelFactories();
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, fragment, arguments);
                    HiltViewModelFactory factory = new HiltViewModelFactory(fragment, arguments, delegate, map);
                    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
                    return Collections.singleton(factory);
                }

                @Override
                public void injectOrderHistoryFragment(OrderHistoryFragment fragment) {
                }

                @Override
                public void injectOrderDetailsInfoFragment(OrderDetailsInfoFragment fragment) {
                }

                @Override
                public void injectDeliveryAddressFragment(DeliveryAddressFragment fragment) {
                }

                @Override
                public void injectCameraFragment(CameraFragment fragment) {
                }

                @Override
                public void injectMainFragment(MainFragment fragment) {
                }

                @Override
                public void injectSearchAddressFragment(SearchAddressFragment fragment) {
                }

                @Override
                public void injectVerificationCodeFragment(VerificationCodeFragment fragment) {
                }

                @Override
                public void injectUploadPrescriptionAsTextFragment(UploadPrescriptionAsTextFragment fragment) {
                }

                @Override
                public void injectAddEditAddressFragment(AddEditAddressFragment fragment) {
                }

                @Override
                public void injectSplashFragment(SplashFragment fragment) {
                }

                @Override
                public void injectRegisterProfileFragment(RegisterProfileFragment fragment) {
                }

                @Override
                public void injectPaymentMethodFragment(PaymentMethodFragment fragment) {
                }

                @Override
                public void injectLanguageBottomSheet(LanguageBottomSheet sheet) {
                }

                @Override
                public void injectUploadPrescriptionFragment(UploadPrescriptionFragment fragment) {
                }

                @Override
                public void injectEditProfileFragment(EditProfileFragment fragment) {
                }

                @Override
                public void injectDeliveryAddressBottomSheet(DeliveryAddressBottomSheet sheet) {
                }

                @Override
                public void injectSettingsFragment(SettingsFragment fragment) {
                }

                @Override
                public void injectHomeFragment(HomeFragment fragment) {
                }

                @Override
                public void injectRepeatOrderFragment(RepeatOrderFragment fragment) {
                }

                @Override
                public void injectPaymentCardsFragment(PaymentCardsFragment fragment) {
                }

                @Override
                public void injectPaymentBottomSheet(PaymentBottomSheet sheet) {
                }

                @Override
                public void injectOrderInfoFragment(OrderInfoFragment fragment) {
                }

                @Override
                public void injectImageConfirmFragment(ImageConfirmFragment fragment) {
                }

                @Override
                public void injectOfferInfoFragment(OfferInfoFragment fragment) {
                }

                @Override
                public void injectUploadPrescriptionAsImageFragment(UploadPrescriptionAsImageFragment fragment) {
                }

                @Override
                public void injectPrescriptionEmptyInfoFragment(PrescriptionEmptyInfoFragment fragment) {
                }

                @Override
                public void injectOtpLoginFragment(OtpLoginFragment fragment) {
                }

                @Override
                public void injectTrackOrderFragment(TrackOrderFragment fragment) {
                }

                @Override
                public void injectChooseDeliveryMethodFragment(ChooseDeliveryMethodFragment fragment) {
                }

                @Override
                public void injectCancelPrescriptionDialogFragment(CancelPrescriptionDialogFragment fragment) {
                }
            }

            /**
             * fragment must be called with a non-null fragment before build. The same builder may
             * build more than once, giving a new FragmentComponentImpl each time for the last
             * fragment set.
             */
            public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

                public Fragment fragment;

                public FragmentComponentBuilderImpl(ComponentMarker marker) {
                }

                @Override
                public FragmentComponentBuilderImpl fragment(Fragment fragment) {
                    // A null fragment fails here at once with NullPointerException rather than
                    // later in build.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    // Returning this lets fragment and build be chained.
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    // Throws IllegalStateException when fragment was never called.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponentImpl(fragment, null);
                }
            }
        }

        /**
         * Builder for the activity scope. build always yields a MainActivityComponentImpl,
         * whatever Activity subclass was set; that component needs a ComponentActivity for its
         * factory method to work.
         */
        public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

            public Activity activity;

            public ActivityComponentBuilderImpl(ComponentMarker marker) {
            }

            @Override
            public ActivityComponentBuilderImpl activity(Activity activity) {
                // A null activity fails here with NullPointerException.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public MainActivityComponentImpl build() {
                // Throws IllegalStateException when activity was never called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new MainActivityComponentImpl(activity, null);
            }
        }
    }

    /**
     * Needs no inputs; each build returns a new retained component with empty repository caches,
     * bound to this AppComponentImpl.
     */
    public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {

        public ActivityRetainedComponentBuilderImpl(ComponentMarker marker) {
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(null);
        }
    }
}
