package app.activity;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * The key initialiser of rememberLauncherForActivityResult: a random UUID string, remembered
 * (saveable) as the launcher's registry key.
 */
public final class LauncherKeyFactory implements Function0<String> {
    public static final LauncherKeyFactory INSTANCE = new LauncherKeyFactory();

    private LauncherKeyFactory() {
    }

    @Override
    public String invoke() {
        return UUID.randomUUID().toString();
    }
}
