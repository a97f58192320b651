package com.norletor.app.driver.persion;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.persion.fragment.PersonFragment;

import org.robolectric.Robolectric;

/**
 * Test helper: signs in as the seeded driver and shows the tab 我的 (PersonFragment) as
 * MainActivity.initPerson() does (the fragment, then onRefresh()), in a plain FragmentActivity: a
 * signed-in MainActivity never settles under the test looper (its trace watchdog re-posts itself).
 * Taps on it give the screen the app starts next.
 */
public final class Mine {
    public final FragmentActivity host;
    public final PersonFragment person;

    private Mine(FragmentActivity host, PersonFragment person) {
        this.host = host;
        this.person = person;
    }

    public static Mine open() throws Exception {
        return open(SignIn.PHONE, SignIn.PASSWORD);
    }

    /** As {@link #open()}, signed in with another account. */
    public static Mine open(String phone, String password) throws Exception {
        if (Screens.next(SignIn.fill(phone, password), 10000) == null) throw new AssertionError("sign-in failed");
        Screens.freshFileProvider();
        PersonFragment person = new PersonFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, person).commitNow();
        person.onRefresh();
        Screens.settle(2000);
        return new Mine(host, person);
    }

    /** Taps the control of 我的 with the given label and returns the next screen it starts (null when none within 3 s). */
    public Intent tap(String label) throws InterruptedException {
        return Screens.tapNext(host, person.requireView(), label, 3000);
    }

    /** As {@link #tap(String)}, for a picture-only control. */
    public Intent tapPicture(int id) throws InterruptedException {
        Screens.drain(host);
        Screens.tapPicture(person.requireView(), id);
        return Screens.next(host, 3000);
    }
}
