package org.cocktail.papaye.server.moteur;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeContrat;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayePrepa;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

// Base de tous les modeles de calcul : le moteur charge un modele par son nom de classe et
// appelle calculer(parametres) ; le modele y ajoute ses cotisations, rendues par resultats().
public abstract class ModeleCalcul {

	private NSDictionary parametres;
	private NSMutableDictionary resultats;

	// Une meme instance peut servir a plusieurs calculs : chaque appel repart d'un resultat vide.
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		this.parametres = parametres;
		resultats = new NSMutableDictionary();
		return resultats();
	}

	public NSDictionary resultats() {
		return resultats;
	}

	public EOPayeContrat contrat() {
		return (EOPayeContrat)parametres.objectForKey("CONTRAT");
	}

	public EOPayePrepa preparation() {
		return (EOPayePrepa)parametres.objectForKey("PREPARATION");
	}

	public EOEditingContext editingContext() {
		return (EOEditingContext)parametres.objectForKey("EDITING_CONTEXT");
	}

	// null quand le code est inconnu ou sans parametre
	public PayeParam parametrePourCode(String code) {
		EOPayeCode payeCode = EOPayeCode.rechercherCode(editingContext(), code);
		return payeCode == null ? null : payeCode.parametreValide();
	}

	// Chaque cotisation est rangee sous son code, avec son montant et son assiette.
	public void ajouterCotisation(EOPayeCode code, BigDecimal montant, BigDecimal assiette) {
		NSMutableDictionary cotisation = new NSMutableDictionary();
		cotisation.setObjectForKey(montant, "MONTANT");
		cotisation.setObjectForKey(assiette, "ASSIETTE");
		resultats.setObjectForKey(cotisation, code.pcodCode());
	}
}
