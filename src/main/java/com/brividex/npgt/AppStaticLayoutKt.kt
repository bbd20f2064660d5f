package com.brividex.npgt
