#!/usr/bin/env python3
"""Stand-in for the public weather API that Meteo calls, for runs and tests on this machine.

It answers the two calls the app makes, GET <base>/weather and GET <base>/forecast with ?q=<city>,
from its own data file of cities (weather_cities.json beside it) and the time of the request, in
the JSON shape that WeatherModel and HourlyWeatherModel read; a city it does not know gets 404.
The weather is worked out, not recorded: the temperature follows the city's mean and the local
hour, the sun times follow latitude and day of year, and the condition changes every three hours.

usage: weather_api.py [port]   (0 or none: a free port; the port is printed on the first line)
"""
import datetime
import json
import math
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "weather_cities.json")) as f:
    CITIES = {c["name"].lower(): c for c in json.load(f)}

# condition id, group, description, icon code
CONDITIONS = [
    (800, "Clear", "clear sky", "01"), (801, "Clouds", "few clouds", "02"),
    (802, "Clouds", "scattered clouds", "03"), (804, "Clouds", "overcast clouds", "04"),
    (521, "Rain", "shower rain", "09"), (500, "Rain", "light rain", "10"),
    (211, "Thunderstorm", "thunderstorm", "11"), (601, "Snow", "snow", "13"),
    (701, "Mist", "mist", "50"),
]


def sun_times(city, t):
    """Sunrise and sunset (Unix seconds) of the city's local day that holds t."""
    local = datetime.datetime.utcfromtimestamp(t + city["timezone"])
    day = local.timetuple().tm_yday
    decl = math.radians(23.44) * math.sin(2 * math.pi * (284 + day) / 365)
    x = -math.tan(math.radians(city["lat"])) * math.tan(decl)
    half_day = math.degrees(math.acos(max(-1.0, min(1.0, x)))) / 15 * 3600
    local_midnight = datetime.datetime(local.year, local.month, local.day, tzinfo=datetime.timezone.utc)
    noon = local_midnight.timestamp() + 12 * 3600 - city["timezone"]
    return int(noon - half_day), int(noon + half_day)


def conditions_at(city, t):
    """The weather of the city at time t (Unix seconds)."""
    local_hour = ((t + city["timezone"]) % 86400) / 3600
    slot = int(t // 10800)
    seed = sum(ord(ch) for ch in city["name"]) + slot
    cond = CONDITIONS[(seed * 7) % len(CONDITIONS)]
    temp_c = city["meanTemp"] + 5 * math.sin(2 * math.pi * (local_hour - 9) / 24)
    if cond[1] == "Snow":
        temp_c = min(temp_c, -1.0)
    wind = 1.5 + (seed * 13 % 70) / 10
    sunrise, sunset = sun_times(city, t)
    return {
        "temp": round(temp_c + 273.15, 2),
        "feels_like": round(temp_c + 273.15 - wind / 2, 2),
        "temp_min": round(temp_c + 272.15, 2),
        "temp_max": round(temp_c + 274.15, 2),
        "pressure": 1000 + seed * 3 % 30,
        "humidity": 30 + seed * 11 % 65,
        "wind": round(wind, 2), "deg": seed * 37 % 360, "gust": round(wind * 1.4, 2),
        "clouds": 0 if cond[0] == 800 else 20 + seed * 17 % 80,
        "cond": cond,
        "day": sunrise <= t < sunset,
        "sunrise": sunrise, "sunset": sunset,
    }


def weather_json(cond):
    code, group, desc, icon = cond["cond"]
    return [{"id": code, "main": group, "description": desc, "icon": icon + ("d" if cond["day"] else "n")}]


def current(city, now):
    c = conditions_at(city, now)
    return {
        "coord": {"lon": city["lon"], "lat": city["lat"]},
        "weather": weather_json(c),
        "base": "stations",
        "main": {"temp": c["temp"], "feels_like": c["feels_like"], "temp_min": c["temp_min"],
                 "temp_max": c["temp_max"], "pressure": c["pressure"], "humidity": c["humidity"]},
        "visibility": 10000,
        "wind": {"speed": c["wind"], "deg": c["deg"]},
        "clouds": {"all": c["clouds"]},
        "dt": now,
        "sys": {"country": city["country"], "sunrise": c["sunrise"], "sunset": c["sunset"]},
        "timezone": city["timezone"],
        "id": sum(map(ord, city["name"])),
        "name": city["name"],
        "cod": 200,
    }


def forecast(city, now):
    entries = []
    first = (now // 10800 + 1) * 10800
    for i in range(40):
        t = first + i * 10800
        c = conditions_at(city, t)
        entries.append({
            "dt": t,
            "main": {"temp": c["temp"], "feels_like": c["feels_like"], "temp_min": c["temp_min"],
                     "temp_max": c["temp_max"], "pressure": c["pressure"], "humidity": c["humidity"],
                     "temp_kf": 0},
            "weather": weather_json(c),
            "clouds": {"all": c["clouds"]},
            "wind": {"speed": c["wind"], "deg": c["deg"], "gust": c["gust"]},
            "visibility": 10000,
            "pop": round((c["cond"][1] in ("Rain", "Thunderstorm", "Snow")) * 0.8, 2),
            "sys": {"pod": "d" if c["day"] else "n"},
            "dt_txt": datetime.datetime.utcfromtimestamp(t).strftime("%Y-%m-%d %H:%M:%S"),
        })
    sunrise, sunset = sun_times(city, now)
    return {"cod": "200", "message": 0, "cnt": len(entries), "list": entries,
            "city": {"name": city["name"], "country": city["country"],
                     "coord": {"lat": city["lat"], "lon": city["lon"]},
                     "timezone": city["timezone"], "sunrise": sunrise, "sunset": sunset}}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        call = url.path.rstrip("/").rsplit("/", 1)[-1]
        name = parse_qs(url.query).get("q", [""])[0].split(",")[0].strip().lower()
        city = CITIES.get(name)
        if call not in ("weather", "forecast"):
            self.answer(404, {"cod": "404", "message": "Internal error"})
        elif city is None:
            self.answer(404, {"cod": "404", "message": "city not found"})
        else:
            now = int(time.time())
            self.answer(200, current(city, now) if call == "weather" else forecast(city, now))

    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
