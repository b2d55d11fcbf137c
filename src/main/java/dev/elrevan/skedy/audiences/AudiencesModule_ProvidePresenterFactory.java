/*
 * Supplies an AudiencesPresenter by combining an AudiencesInteractor, an AudiencesMapper and a
 * UserInfoStorage through AudiencesModule.providePresenter. Its output is the type
 * AudiencesActivity_MembersInjector expects from its provider, and two of its inputs are the types
 * the interactor and mapper factories in this package produce. get resolves its three providers on
 * every call and leaves construction and the null check to the static providePresenter.
 */
package dev.elrevan.skedy.audiences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.elrevan.skedy.data.repository.UserInfoStorage;

import javax.inject.Provider;

public final class AudiencesModule_ProvidePresenterFactory implements Factory<AudiencesPresenter> {
    private final Provider<AudiencesInteractor> interactorProvider;
    private final AudiencesModule module;
    private final Provider<AudiencesMapper> mapperProvider;
    private final Provider<UserInfoStorage> userInfoStorageProvider;

    public AudiencesModule_ProvidePresenterFactory(AudiencesModule module, Provider<AudiencesInteractor> interactorProvider, Provider<AudiencesMapper> mapperProvider, Provider<UserInfoStorage> userInfoStorageProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.mapperProvider = mapperProvider;
        this.userInfoStorageProvider = userInfoStorageProvider;
    }

    @Override // javax.inject.Provider
    public AudiencesPresenter get() {
        // Providers are resolved left to right: interactor, then mapper, then user info storage.
        return providePresenter(this.module, this.interactorProvider.get(), this.mapperProvider.get(), this.userInfoStorageProvider.get());
    }

    public static AudiencesModule_ProvidePresenterFactory create(AudiencesModule module, Provider<AudiencesInteractor> interactorProvider, Provider<AudiencesMapper> mapperProvider, Provider<UserInfoStorage> userInfoStorageProvider) {
        return new AudiencesModule_ProvidePresenterFactory(module, interactorProvider, mapperProvider, userInfoStorageProvider);
    }

    /**
     * A null presenter from the module triggers a NullPointerException instead of being injected.
     */
    public static AudiencesPresenter providePresenter(AudiencesModule instance, AudiencesInteractor interactor, AudiencesMapper mapper, UserInfoStorage userInfoStorage) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, mapper, userInfoStorage));
    }
}
