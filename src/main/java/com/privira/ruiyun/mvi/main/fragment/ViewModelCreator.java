package com.privira.ruiyun.mvi.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.privira.ruiyun.mvi.main.viewmodel.WorkAppViewModel;

import pw.b;

import tu.a_2;

import uu.m_2;
import uu.z_2;

/**
 * Builds the WorkAppViewModel for WorkAppFragment. The fragment passes null for qualifier, state
 * and parameters. Only the fragment and the owner provider vary the result.
 */
public final class ViewModelCreator extends m_2 implements a_2 {

    public final Fragment fragment;

    public final cx.a_2 qualifier;

    public final a_2 state;

    public final a_2 owner;

    public final a_2 parameters;

    public ViewModelCreator(Fragment fragment, cx.a_2 qualifier, a_2 state, a_2 owner, a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.state = state;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The class passed here fixes the type of ViewModel that is returned.
        return b.a(this.fragment, this.qualifier, this.state, this.owner, z_2.b(WorkAppViewModel.class), this.parameters);
    }
}
