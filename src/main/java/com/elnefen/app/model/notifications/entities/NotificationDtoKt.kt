package com.elnefen.app.model.notifications.entities
