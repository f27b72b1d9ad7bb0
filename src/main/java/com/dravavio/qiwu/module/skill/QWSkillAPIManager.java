/*
 * Implements IQWSkillAPIManager as a process-wide singleton that keeps one object per skill API.
 * Most getters build their API object on the first call and hand back that same object on every
 * later call, so callers share its state. The singleton comes from InstanceHolder, whose static
 * field is created when the holder class is first initialised. Because of that, the manager exists
 * before any getter runs, but its API objects don't.
 */
package com.dravavio.qiwu.module.skill;

import com.dravavio.qiwu.api.Account;
import com.dravavio.qiwu.api.Express;
import com.dravavio.qiwu.api.Flight;
import com.dravavio.qiwu.api.Food;
import com.dravavio.qiwu.api.Game;
import com.dravavio.qiwu.api.Horoscope;
import com.dravavio.qiwu.api.Hotel;
import com.dravavio.qiwu.api.Info;
import com.dravavio.qiwu.api.Movie;
import com.dravavio.qiwu.api.NewTrain;
import com.dravavio.qiwu.api.Order;
import com.dravavio.qiwu.api.Pay;
import com.dravavio.qiwu.api.Recharge;
import com.dravavio.qiwu.api.Taxi;

public class QWSkillAPIManager extends com.dravavio.qiwu.base.Module implements IQWSkillAPIManager {
    private Account mAccount;
    private Express mExpress;
    private Flight mFlight;
    private Food mFood;
    private Game mGame;
    private Horoscope mHoroscope;
    private Hotel mHotel;
    private Info mInfo;
    private Movie mMovie;
    private Order mOrder;
    /**
     * This field is public, so other code can assign it directly; getPayApi only builds a Pay when
     * the field is null, so an object set from outside is returned unchanged.
     */
    public Pay mPay;
    private Recharge mRecharge;
    private Taxi mTaxi;
    private NewTrain mTrain;

    /**
     * Delegates to InstanceHolder, so every call returns the same manager.
     */
    public static QWSkillAPIManager getInstance() {
        return InstanceHolder.getInstance14();
    }

    /**
     * The null check makes construction lazy: the first call creates the Account and later calls
     * return that stored object.
     */
    @Override
    public Account getAccountApi() {
        if (mAccount == null) {
            mAccount = new Account();
        }
        return mAccount;
    }

    @Override
    public Express getExpressApi() {
        if (mExpress == null) {
            mExpress = new Express();
        }
        return mExpress;
    }

    @Override
    public Flight getFlightApi() {
        if (mFlight == null) {
            mFlight = new Flight();
        }
        return mFlight;
    }

    @Override
    public Food getFood() {
        if (mFood == null) mFood = new Food();
        return mFood;
    }

    @Override
    public Game getGame() {
        if (mGame == null) {
            mGame = new Game();
        }
        return mGame;
    }

    @Override
    public Horoscope getHoroscopeApi() {
        return mHoroscope;
    }

    @Override
    public Hotel getHotelApi() {
        if (mHotel == null) {
            mHotel = new Hotel();
        }
        return mHotel;
    }

    @Override
    public Info getInfoApi() {

        return mInfo;
    }

    @Override
    public Movie getMovie() {
        if (mMovie == null) mMovie = new Movie();
        return mMovie;
    }

    @Override
    public Order getOrderApi() {
        if (mOrder == null) mOrder = new Order();
        return mOrder;
    }

    @Override
    public Pay getPayApi() {
        if (mPay == null) mPay = new Pay();
        return mPay;
    }

    @Override
    public Recharge getRecharge() {
        if (mRecharge == null) mRecharge = new Recharge();
        return mRecharge;
    }

    @Override
    public Taxi getTaxi() {
        if (mTaxi == null) mTaxi = new Taxi();
        return mTaxi;
    }

    @Override
    public NewTrain getTrain() {
        if (mTrain == null) mTrain = new NewTrain();
        return mTrain;
    }

    /**
     * The JVM initialises this holder class once, on first use, and its static field is the single
     * manager that getInstance returns.
     */
    public static class InstanceHolder {
        private static QWSkillAPIManager instance = new QWSkillAPIManager();

        public static QWSkillAPIManager getInstance14() {
            return instance;
        }

    }
}
