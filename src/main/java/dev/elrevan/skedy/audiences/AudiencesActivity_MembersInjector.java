/*
 * Fills the presenter field of an AudiencesActivity. The constructor or create keeps a presenter
 * provider, and injectMembers takes a presenter from it and passes it to injectPresenter, which
 * does the assignment.
 */
package dev.elrevan.skedy.audiences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudiencesActivity_MembersInjector implements MembersInjector<AudiencesActivity> {
    private final Provider<AudiencesPresenter> presenterProvider;

    public AudiencesActivity_MembersInjector(Provider<AudiencesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AudiencesActivity> create(Provider<AudiencesPresenter> presenterProvider) {
        return new AudiencesActivity_MembersInjector(presenterProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AudiencesActivity instance) {
        // The provider is asked for a presenter on every injection, not once when this object is
        // built.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(AudiencesActivity instance, AudiencesPresenter presenter) {
        instance.presenter = presenter;
    }
}
