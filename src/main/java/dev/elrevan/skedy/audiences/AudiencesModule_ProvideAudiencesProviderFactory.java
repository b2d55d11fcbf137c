/*
 * Supplies an AudiencesProvider by passing a ClassroomsApi to
 * AudiencesModule.provideAudiencesProvider. get takes the api from its provider on each call, and
 * the static create and provideAudiencesProvider let callers build the factory or call the module
 * directly.
 */
package dev.elrevan.skedy.audiences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.api.ClassroomsApi;
import dev.elrevan.skedy.repository.AudiencesProvider;

import javax.inject.Provider;

public final class AudiencesModule_ProvideAudiencesProviderFactory implements Factory<AudiencesProvider> {
    private final Provider<ClassroomsApi> apiProvider;
    private final AudiencesModule module;

    public AudiencesModule_ProvideAudiencesProviderFactory(AudiencesModule module, Provider<ClassroomsApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public AudiencesProvider get() {
        return provideAudiencesProvider(this.module, this.apiProvider.get());
    }

    public static AudiencesModule_ProvideAudiencesProviderFactory create(AudiencesModule module, Provider<ClassroomsApi> apiProvider) {
        return new AudiencesModule_ProvideAudiencesProviderFactory(module, apiProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * a null provider fails here instead of later in whatever uses it.
     */
    public static AudiencesProvider provideAudiencesProvider(AudiencesModule instance, ClassroomsApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideAudiencesProvider(api));
    }
}
