/*
 * Supplies an AudiencesInteractor made by AudiencesModule.provideInteractor from an
 * AudiencesProvider and an AnalyticsManager. get resolves both providers on every call and hands
 * the results to the static provideInteractor, which can also be used without a factory instance.
 */
package dev.elrevan.skedy.audiences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.analytics.AnalyticsManager;
import dev.elrevan.skedy.repository.AudiencesProvider;

import javax.inject.Provider;

public final class AudiencesModule_ProvideInteractorFactory implements Factory<AudiencesInteractor> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final AudiencesModule module;
    private final Provider<AudiencesProvider> providerProvider;

    public AudiencesModule_ProvideInteractorFactory(AudiencesModule module, Provider<AudiencesProvider> providerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override // javax.inject.Provider
    public AudiencesInteractor get() {
        // Both dependencies are fetched, the AudiencesProvider first, before the module method
        // runs, so a provider that throws stops construction before the module is called.
        return provideInteractor(this.module, this.providerProvider.get(), this.analyticsManagerProvider.get());
    }

    public static AudiencesModule_ProvideInteractorFactory create(AudiencesModule module, Provider<AudiencesProvider> providerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new AudiencesModule_ProvideInteractorFactory(module, providerProvider, analyticsManagerProvider);
    }

    /**
     * A null return from the module method raises a NullPointerException here rather than being
     * passed on to the caller.
     */
    public static AudiencesInteractor provideInteractor(AudiencesModule instance, AudiencesProvider provider, AnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(provider, analyticsManager));
    }
}
