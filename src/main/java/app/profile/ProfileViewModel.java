package app.profile;

import androidx.lifecycle.z0_2;

public final class ProfileViewModel extends z0_2 {}
