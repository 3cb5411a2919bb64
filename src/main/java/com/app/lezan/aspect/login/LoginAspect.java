/*
 * Runs around each method annotated with LoginRequired. With a stored login the method proceeds.
 * Otherwise the method is skipped and returns null, a short toast asks the user to log in first,
 * and the login screen opens from the application context.
 */
package com.app.lezan.aspect.login;

import com.app.lezan.app.App;
import com.app.lezan.navigation.Navigator;
import com.app.lezan.toast.ToastUtils;
import com.app.lezan.toast.UserManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class LoginAspect {

    @Around("execution(@com.app.lezan.aspect.login.LoginRequired * *(..))")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (UserManager.getInstance().isLogin()) {
            return joinPoint.proceed();
        }
        ToastUtils.showShort("请先登录");
        Navigator.openLogin(App.getContext());
        return null;
    }
}
