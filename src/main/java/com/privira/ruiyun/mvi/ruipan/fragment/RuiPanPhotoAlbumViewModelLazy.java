/*
 * Builds the RuiPanPhotoAlbumViewModel when the lazy delegate first calls invoke. It combines the
 * store chosen by the owner function with a Koin factory resolved in the fragment's scope.
 * ViewModelProvider then returns or creates the instance.
 */
package com.privira.ruiyun.mvi.ruipan.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanPhotoAlbumViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


/* Resolves the view model the first time the lazy delegate is read. */
public final class RuiPanPhotoAlbumViewModelLazy extends Lambda implements Function0 {
    /**
     * Source of the Koin scope; the fragment must be able to provide one when invoke runs.
     */
    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * RuiPanPhotoAlbumFragment passes null here, as it does for qualifier and parameters, so the
     * unqualified definition is used.
     */
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    public RuiPanPhotoAlbumViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The class key is the same on every call, so while the fragment's ViewModelStore
        // survives, get hands back the stored instance instead of asking the factory for a new
        // one.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(RuiPanPhotoAlbumViewModel.class), qualifier, parameters, state, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(RuiPanPhotoAlbumViewModel.class)));
    }
}
