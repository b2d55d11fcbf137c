/*
 * Supplies an AudiencesMapper by passing a ResourceManager to AudiencesModule.provideMapper. get
 * takes the ResourceManager from its provider on each call, and the static create and
 * provideMapper match the constructor and get for callers that already hold the parts.
 */
package dev.elrevan.skedy.audiences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.ResourceManager;

import javax.inject.Provider;

public final class AudiencesModule_ProvideMapperFactory implements Factory<AudiencesMapper> {
    private final AudiencesModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public AudiencesModule_ProvideMapperFactory(AudiencesModule module, Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override // javax.inject.Provider
    public AudiencesMapper get() {
        return provideMapper(this.module, this.resourceManagerProvider.get());
    }

    public static AudiencesModule_ProvideMapperFactory create(AudiencesModule module, Provider<ResourceManager> resourceManagerProvider) {
        return new AudiencesModule_ProvideMapperFactory(module, resourceManagerProvider);
    }

    /**
     * checkNotNullFromProvides rejects a null mapper from the module with a NullPointerException,
     * so this path never hands null to a consumer.
     */
    public static AudiencesMapper provideMapper(AudiencesModule instance, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMapper(resourceManager));
    }
}
