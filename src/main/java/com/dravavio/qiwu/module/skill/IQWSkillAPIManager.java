/*
 * Declares one accessor for each skill service API, such as account, express, flight, hotel, pay,
 * taxi and train. Callers reach every service through this one manager, and QWSkillAPIManager
 * supplies the shared objects.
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

public interface IQWSkillAPIManager {
    Account getAccountApi();

    Express getExpressApi();

    Flight getFlightApi();

    Food getFood();

    Game getGame();

    Horoscope getHoroscopeApi();

    Hotel getHotelApi();

    Info getInfoApi();

    Movie getMovie();

    Order getOrderApi();

    Pay getPayApi();

    Recharge getRecharge();

    Taxi getTaxi();

    NewTrain getTrain();
}
