/*
 * Performs a soft log-out in a fixed order: the UserRepository's softLogOut runs first, then the
 * Ixritor service is stopped and all its alarms cancelled, then BootReceiver is disabled in the
 * package manager. Every Android call uses the application context obtained from App.getApp().
 */
package com.lorvitec.nicefluzo.domain.usecases;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.ixritor.sdk.service.BootReceiver;
import com.ixritor.sdk.service.IxritorService;
import com.lorvitec.nicefluzo.App;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;

public class SoftLogOutUseCase {

    private final UserRepository userRepository;

    public SoftLogOutUseCase(UserRepository userRepository)  {
        this.userRepository = userRepository;
    }

    public boolean execute() {
        userRepository.softLogOut();
        stopIxritorService();
        disableBootReceiver();
        // The result is always true; a failing step above would propagate as an exception instead.
        return true;
    }

    private void stopIxritorService() {
        IxritorService.stopService(App.getApp().getApplicationContext());
        IxritorService.cancelAllAlarms(App.getApp().getApplicationContext());
    }

    private void disableBootReceiver(){
        // Disabled with DONT_KILL_APP so the running process is not killed when the component
        // state changes.
        App.getApp().getApplicationContext().getPackageManager()
                .setComponentEnabledSetting(new ComponentName(
                                App.getApp().getApplicationContext(),
                                BootReceiver.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                );
    }

}
