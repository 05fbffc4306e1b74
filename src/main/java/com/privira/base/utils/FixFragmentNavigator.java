package com.privira.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

/**
 * The name "fixFragment" is the element tag that navigation graph XML must use to route
 * destinations to this navigator.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {
    /**
     * Copies of the constructor arguments, kept so navigate can reach the manager, context and
     * container directly.
     */
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    /**
     * Instead of replacing, this hides every fragment and shows the target, so each fragment class
     * keeps one instance, found again by its tag.
     */
    @Override
    @Nullable
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {

        // Committing after state is saved would throw, so navigation is dropped, null is returned
        // and the back stack is left unchanged.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        String className = tagOf(destination);
        Fragment frag = fragmentManager.findFragmentByTag(className);
        if (frag == null) {
            //如果找不到Fragment则创建
            frag = instantiateFragment(context, fragmentManager, className, args);
        }
        // A reused fragment gets the new args in place of its old ones but is not recreated.
        frag.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // -1 means NavOptions left that animation unset.
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;

        // setCustomAnimations takes all four, so once any is set the unset ones become 0, meaning
        // no animation.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        //隐藏当前的Fragment
        List<Fragment> fragments = fragmentManager.getFragments();
        // This also hides the target when it is already added; the show later in the same
        // transaction makes it visible again.
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        if (!frag.isAdded()) {
            ft.add(containerId, frag, className);
        }
        ft.show(frag);
        // Nested back handling dispatches to the primary navigation fragment.
        ft.setPrimaryNavigationFragment(frag);
        final int destId = destination.getId();

        // The destination ids of this navigator's back stack, oldest first.
        ArrayDeque<Integer> mBackStack = new ArrayDeque<>();
        for (NavBackStackEntry entry : getState().getBackStack().getValue()) {
            mBackStack.add(entry.getDestination().getId());
        }
        // The first destination is not put on the FragmentManager back stack.
        boolean initialNavigation = mBackStack.isEmpty();
        boolean isSingleTopReplacement = navOptions != null && !initialNavigation
                && navOptions.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (mBackStack.size() > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                fragmentManager.popBackStack(
                        generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            // A single-top replacement leaves mBackStack at the same size and returns null.
            isAdded = false;
        } else {
            // No FragmentManager back stack entry: the host's own FragmentNavigator, on the same
            // manager, throws for back stack changes of fragments it did not add.
            isAdded = true;
        }
        if (navigatorExtras instanceof FragmentNavigator.Extras) {
            FragmentNavigator.Extras extras = (FragmentNavigator.Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        // commit is asynchronous; the caller puts the entry on the back stack at once.
        ft.commit();
        if (isAdded) {
            return destination;
        } else {
            return null;
        }
    }

    /** The navigation library hands entries here; each goes through navigate above, as Navigator's own form does. */
    @Override
    public void navigate(@NonNull List<NavBackStackEntry> entries, @Nullable NavOptions navOptions,
                         @Nullable Navigator.Extras navigatorExtras) {
        for (NavBackStackEntry entry : entries) {
            if (navigate((Destination) entry.getDestination(), entry.getArguments(), navOptions, navigatorExtras) != null) {
                getState().push(entry);
            }
        }
    }

    /**
     * Pops in navigation 2.7.7's form as navigate shows: hides the fragments and shows the one of the entry
     * below the popped ones, which keeps its view as it was (no FragmentManager back stack record to pop).
     */
    @Override
    public void popBackStack(@NonNull NavBackStackEntry popUpTo, boolean savedState) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        List<NavBackStackEntry> backStack = getState().getBackStack().getValue();
        int index = backStack.indexOf(popUpTo);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            ft.hide(fragment);
        }
        Fragment below = index > 0 ? fragmentManager.findFragmentByTag(tagOf((Destination) backStack.get(index - 1).getDestination())) : null;
        if (below != null) {
            ft.show(below);
            ft.setPrimaryNavigationFragment(below);
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        getState().pop(popUpTo, savedState);
    }

    /**
     * The destination's fragment class name, which is also its fragment's tag: relative names are resolved
     * against the app package, e.g. ".ui.HomeFragment" becomes "<package>.ui.HomeFragment".
     */
    private String tagOf(Destination destination) {
        String className = destination.getClassName();
        return className.charAt(0) == '.' ? context.getPackageName() + className : className;
    }

    @NonNull
    public final String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }
}
